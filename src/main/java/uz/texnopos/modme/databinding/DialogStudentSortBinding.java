/*
 * Connects the student filter dialog layout to typed references for its sixteen required children.
 * These are four autocomplete fields with their text input layouts, three chip groups each inside
 * its own scroller, a guideline and the included action bar. inflate builds the tree from
 * dialog_student_sort and delegates to bind, which checks every id before the private constructor
 * runs. As a result, any binding obtained through inflate or bind refers to real views. getRoot
 * returns the ConstraintLayout root, and the action bar is exposed as a nested binding rather than
 * a raw view.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

public final class DialogStudentSortBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the incoming view to ConstraintLayout, so this type is a
   * requirement on the layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actCourse;

  @NonNull
  public final AutoCompleteTextView actFinance;

  @NonNull
  public final AutoCompleteTextView actStudent;

  @NonNull
  public final AutoCompleteTextView actTag;

  /**
   * A nested binding over the included action bar. Its inner views are reached through this
   * object, not through this class.
   */
  @NonNull
  public final ActionBarStudentDialogBinding actionBar;

  @NonNull
  public final ChipGroup chipCourse;

  @NonNull
  public final ScrollView chipCourseScroller;

  @NonNull
  public final ChipGroup chipFinance;

  @NonNull
  public final ScrollView chipFinanceScroller;

  @NonNull
  public final ChipGroup chipStudentStatus;

  @NonNull
  public final ScrollView chipStudentStatusScroller;

  /**
   * Even though a Guideline only positions other views, it has an id and is looked up like the
   * rest. Removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline halfLine;

  @NonNull
  public final TextInputLayout tilCourse;

  @NonNull
  public final TextInputLayout tilFinance;

  @NonNull
  public final TextInputLayout tilStudent;

  @NonNull
  public final TextInputLayout tilTag;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private DialogStudentSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actCourse, @NonNull AutoCompleteTextView actFinance,
      @NonNull AutoCompleteTextView actStudent, @NonNull AutoCompleteTextView actTag,
      @NonNull ActionBarStudentDialogBinding actionBar, @NonNull ChipGroup chipCourse,
      @NonNull ScrollView chipCourseScroller, @NonNull ChipGroup chipFinance,
      @NonNull ScrollView chipFinanceScroller, @NonNull ChipGroup chipStudentStatus,
      @NonNull ScrollView chipStudentStatusScroller, @NonNull Guideline halfLine,
      @NonNull TextInputLayout tilCourse, @NonNull TextInputLayout tilFinance,
      @NonNull TextInputLayout tilStudent, @NonNull TextInputLayout tilTag) {
    this.rootView = rootView;
    this.actCourse = actCourse;
    this.actFinance = actFinance;
    this.actStudent = actStudent;
    this.actTag = actTag;
    this.actionBar = actionBar;
    this.chipCourse = chipCourse;
    this.chipCourseScroller = chipCourseScroller;
    this.chipFinance = chipFinance;
    this.chipFinanceScroller = chipFinanceScroller;
    this.chipStudentStatus = chipStudentStatus;
    this.chipStudentStatusScroller = chipStudentStatusScroller;
    this.halfLine = halfLine;
    this.tilCourse = tilCourse;
    this.tilFinance = tilFinance;
    this.tilStudent = tilStudent;
    this.tilTag = tilTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudentSortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params come from no container, leaving the caller to
    // supply them when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but is told not to attach. Attaching happens just
    // below, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.dialog_student_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both ways of creating a binding converge here, so inflated and externally supplied trees
    // face identical checks.
    return bind(root);
  }

  @NonNull
  public static DialogStudentSortBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups follow a fixed order: autocomplete fields, action bar, chip groups and scrollers,
    // guideline, then input layouts. The first absent id ends the block, so if act_tag and til_tag
    // are both missing, only act_tag appears in the error.
    missingId: {
      id = R.id.act_course;
      // Only views below rootView are searched, and the result is typed by the variable it is
      // assigned to.
      AutoCompleteTextView actCourse = ViewBindings.findChildViewById(rootView, id);
      if (actCourse == null) {
        break missingId;
      }

      id = R.id.act_finance;
      AutoCompleteTextView actFinance = ViewBindings.findChildViewById(rootView, id);
      if (actFinance == null) {
        break missingId;
      }

      id = R.id.act_student;
      AutoCompleteTextView actStudent = ViewBindings.findChildViewById(rootView, id);
      if (actStudent == null) {
        break missingId;
      }

      id = R.id.act_tag;
      AutoCompleteTextView actTag = ViewBindings.findChildViewById(rootView, id);
      if (actTag == null) {
        break missingId;
      }

      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found and before the later lookups,
      // so it exists only if act_course through act_tag were all present.
      ActionBarStudentDialogBinding binding_actionBar = ActionBarStudentDialogBinding.bind(actionBar);

      id = R.id.chip_course;
      ChipGroup chipCourse = ViewBindings.findChildViewById(rootView, id);
      if (chipCourse == null) {
        break missingId;
      }

      id = R.id.chip_course_scroller;
      ScrollView chipCourseScroller = ViewBindings.findChildViewById(rootView, id);
      if (chipCourseScroller == null) {
        break missingId;
      }

      id = R.id.chip_finance;
      ChipGroup chipFinance = ViewBindings.findChildViewById(rootView, id);
      if (chipFinance == null) {
        break missingId;
      }

      id = R.id.chip_finance_scroller;
      ScrollView chipFinanceScroller = ViewBindings.findChildViewById(rootView, id);
      if (chipFinanceScroller == null) {
        break missingId;
      }

      id = R.id.chip_student_status;
      ChipGroup chipStudentStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStudentStatus == null) {
        break missingId;
      }

      id = R.id.chip_student_status_scroller;
      ScrollView chipStudentStatusScroller = ViewBindings.findChildViewById(rootView, id);
      if (chipStudentStatusScroller == null) {
        break missingId;
      }

      id = R.id.half_line;
      Guideline halfLine = ViewBindings.findChildViewById(rootView, id);
      if (halfLine == null) {
        break missingId;
      }

      id = R.id.til_course;
      TextInputLayout tilCourse = ViewBindings.findChildViewById(rootView, id);
      if (tilCourse == null) {
        break missingId;
      }

      id = R.id.til_finance;
      TextInputLayout tilFinance = ViewBindings.findChildViewById(rootView, id);
      if (tilFinance == null) {
        break missingId;
      }

      id = R.id.til_student;
      TextInputLayout tilStudent = ViewBindings.findChildViewById(rootView, id);
      if (tilStudent == null) {
        break missingId;
      }

      id = R.id.til_tag;
      TextInputLayout tilTag = ViewBindings.findChildViewById(rootView, id);
      if (tilTag == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups succeeded. The cast needs a ConstraintLayout root and
      // throws ClassCastException for any other root type.
      return new DialogStudentSortBinding((ConstraintLayout) rootView, actCourse, actFinance,
          actStudent, actTag, binding_actionBar, chipCourse, chipCourseScroller, chipFinance,
          chipFinanceScroller, chipStudentStatus, chipStudentStatusScroller, halfLine, tilCourse,
          tilFinance, tilStudent, tilTag);
    }
    // Resolves the id of the first failed lookup to its package:type/name string, for example
    // uz.texnopos.modme:id/half_line when the guideline is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
