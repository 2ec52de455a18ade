/*
 * Gives typed access to every view of the dialog_group_sort layout: an included action bar, three
 * AutoCompleteTextViews, three ChipGroups, three ScrollViews, two date inputs, a Guideline and
 * five TextInputLayouts. Callers obtain an instance through either inflate overload, which
 * inflates the layout and hands its root to bind. They can also call bind on a root they already
 * have. bind walks eighteen IDs in a fixed order, stops at the first that is not found and throws
 * with its name. Only when all eighteen are present does it call the private constructor.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

public final class DialogGroupSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actCourse;

  @NonNull
  public final AutoCompleteTextView actDays;

  @NonNull
  public final AutoCompleteTextView actTeacher;

  /**
   * Holds a binding object for the included action bar rather than a View, so the included
   * layout's own children are reached through it.
   */
  @NonNull
  public final ActionBarStudentDialogBinding actionBar;

  @NonNull
  public final ChipGroup chipCourse;

  @NonNull
  public final ScrollView chipCourseScroller;

  @NonNull
  public final ChipGroup chipDays;

  @NonNull
  public final ScrollView chipDaysScroller;

  @NonNull
  public final ChipGroup chipTeacher;

  @NonNull
  public final ScrollView chipTeacherScroller;

  @NonNull
  public final TextInputEditText etDateFrom;

  @NonNull
  public final TextInputEditText etDateTo;

  /**
   * Required like every other view even though it is a Guideline; if it is removed from the
   * layout, bind throws.
   */
  @NonNull
  public final Guideline halfLine;

  @NonNull
  public final TextInputLayout tilCourse;

  @NonNull
  public final TextInputLayout tilDateFrom;

  @NonNull
  public final TextInputLayout tilDateTo;

  @NonNull
  public final TextInputLayout tilDays;

  @NonNull
  public final TextInputLayout tilTeacher;

  /**
   * Private; its nineteen arguments arrive from bind in field order, root first, and all have
   * already been checked for null.
   */
  private DialogGroupSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actCourse, @NonNull AutoCompleteTextView actDays,
      @NonNull AutoCompleteTextView actTeacher, @NonNull ActionBarStudentDialogBinding actionBar,
      @NonNull ChipGroup chipCourse, @NonNull ScrollView chipCourseScroller,
      @NonNull ChipGroup chipDays, @NonNull ScrollView chipDaysScroller,
      @NonNull ChipGroup chipTeacher, @NonNull ScrollView chipTeacherScroller,
      @NonNull TextInputEditText etDateFrom, @NonNull TextInputEditText etDateTo,
      @NonNull Guideline halfLine, @NonNull TextInputLayout tilCourse,
      @NonNull TextInputLayout tilDateFrom, @NonNull TextInputLayout tilDateTo,
      @NonNull TextInputLayout tilDays, @NonNull TextInputLayout tilTeacher) {
    this.rootView = rootView;
    this.actCourse = actCourse;
    this.actDays = actDays;
    this.actTeacher = actTeacher;
    this.actionBar = actionBar;
    this.chipCourse = chipCourse;
    this.chipCourseScroller = chipCourseScroller;
    this.chipDays = chipDays;
    this.chipDaysScroller = chipDaysScroller;
    this.chipTeacher = chipTeacher;
    this.chipTeacherScroller = chipTeacherScroller;
    this.etDateFrom = etDateFrom;
    this.etDateTo = etDateTo;
    this.halfLine = halfLine;
    this.tilCourse = tilCourse;
    this.tilDateFrom = tilDateFrom;
    this.tilDateTo = tilDateTo;
    this.tilDays = tilDays;
    this.tilTeacher = tilTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the root without
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the returned view equal to the
    // layout's own root, which bind needs. Inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.dialog_group_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupSortBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // This order fixes which view is reported when several are missing. With both act_course and
      // til_teacher absent, only act_course is named.
      id = R.id.act_course;
      AutoCompleteTextView actCourse = ViewBindings.findChildViewById(rootView, id);
      if (actCourse == null) {
        break missingId;
      }

      id = R.id.act_days;
      AutoCompleteTextView actDays = ViewBindings.findChildViewById(rootView, id);
      if (actDays == null) {
        break missingId;
      }

      id = R.id.act_teacher;
      AutoCompleteTextView actTeacher = ViewBindings.findChildViewById(rootView, id);
      if (actTeacher == null) {
        break missingId;
      }

      id = R.id.actionBar;
      // Typed as a plain View because it is only passed on to ActionBarStudentDialogBinding.bind
      // and is not stored itself.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The wrapping happens immediately, before the chip lookups, so this nested bind runs even
      // if a later view turns out to be missing.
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

      id = R.id.chip_days;
      ChipGroup chipDays = ViewBindings.findChildViewById(rootView, id);
      if (chipDays == null) {
        break missingId;
      }

      id = R.id.chip_days_scroller;
      ScrollView chipDaysScroller = ViewBindings.findChildViewById(rootView, id);
      if (chipDaysScroller == null) {
        break missingId;
      }

      id = R.id.chip_teacher;
      ChipGroup chipTeacher = ViewBindings.findChildViewById(rootView, id);
      if (chipTeacher == null) {
        break missingId;
      }

      id = R.id.chip_teacher_scroller;
      ScrollView chipTeacherScroller = ViewBindings.findChildViewById(rootView, id);
      if (chipTeacherScroller == null) {
        break missingId;
      }

      id = R.id.etDateFrom;
      TextInputEditText etDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (etDateFrom == null) {
        break missingId;
      }

      id = R.id.etDateTo;
      TextInputEditText etDateTo = ViewBindings.findChildViewById(rootView, id);
      if (etDateTo == null) {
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

      id = R.id.tilDateFrom;
      TextInputLayout tilDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tilDateFrom == null) {
        break missingId;
      }

      id = R.id.tilDateTo;
      TextInputLayout tilDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tilDateTo == null) {
        break missingId;
      }

      id = R.id.til_days;
      TextInputLayout tilDays = ViewBindings.findChildViewById(rootView, id);
      if (tilDays == null) {
        break missingId;
      }

      id = R.id.til_teacher;
      TextInputLayout tilTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tilTeacher == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all eighteen lookups pass. A root of
      // another type then fails with ClassCastException rather than the missing-view message.
      return new DialogGroupSortBinding((ConstraintLayout) rootView, actCourse, actDays, actTeacher,
          binding_actionBar, chipCourse, chipCourseScroller, chipDays, chipDaysScroller, chipTeacher,
          chipTeacherScroller, etDateFrom, etDateTo, halfLine, tilCourse, tilDateFrom, tilDateTo,
          tilDays, tilTeacher);
    }
    // Example: if only tilDateTo is absent, the fifteen lookups before it succeed and id still
    // holds R.id.tilDateTo at the break. The message then ends with a name of the form
    // package:id/tilDateTo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
