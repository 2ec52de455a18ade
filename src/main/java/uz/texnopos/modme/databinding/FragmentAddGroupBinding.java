/*
 * Turns the fragment_add_group layout into an object whose final fields point at its named views,
 * so callers use typed fields instead of looking views up by id. The inflate methods build the
 * view tree from the layout resource and hand its root to bind, which looks up each required view
 * in a fixed order under that root. If every lookup succeeds, bind passes them all to the private
 * constructor. The first lookup that returns null stops the chain and ends in an exception naming
 * that id. The view under R.id.actionBar is wrapped in its own ActionBarSaveBinding rather than
 * stored directly.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

/**
 * Holds one reference per required view; every field is final and set once in the constructor, so
 * an instance never changes which views it points at.
 */
public final class FragmentAddGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actCourse;

  @NonNull
  public final AutoCompleteTextView actDay;

  @NonNull
  public final AutoCompleteTextView actRoom;

  @NonNull
  public final AutoCompleteTextView actTeachers;

  /**
   * Not a plain view but the binding object that ActionBarSaveBinding.bind produces from the view
   * found under R.id.actionBar, so the action bar's own children are reached through this field.
   */
  @NonNull
  public final ActionBarSaveBinding actionBar;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText etGroupName;

  @NonNull
  public final TextView fri;

  @NonNull
  public final View line;

  @NonNull
  public final Guideline lineHalf;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final TextView mon;

  @NonNull
  public final TextView sat;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sun;

  @NonNull
  public final TextView thu;

  @NonNull
  public final TextInputLayout tilCourse;

  @NonNull
  public final TextInputLayout tilDays;

  @NonNull
  public final TextInputLayout tilGroupName;

  @NonNull
  public final TextInputLayout tilRoom;

  @NonNull
  public final TextInputLayout tilTeacher;

  @NonNull
  public final TextView time;

  @NonNull
  public final TimePicker tpTime;

  @NonNull
  public final TextView tue;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvLessonEnds;

  @NonNull
  public final TextView tvLessonStarts;

  @NonNull
  public final TextView wed;

  /**
   * Private, so instances come only from bind, which checks each argument for null before calling;
   * the constructor itself just copies the arguments into fields.
   */
  private FragmentAddGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actCourse, @NonNull AutoCompleteTextView actDay,
      @NonNull AutoCompleteTextView actRoom, @NonNull AutoCompleteTextView actTeachers,
      @NonNull ActionBarSaveBinding actionBar, @NonNull MaterialButton btnSend,
      @NonNull TextInputEditText etGroupName, @NonNull TextView fri, @NonNull View line,
      @NonNull Guideline lineHalf, @NonNull LinearLayout llDays, @NonNull TextView mon,
      @NonNull TextView sat, @NonNull ScrollView scrollView, @NonNull TextView sun,
      @NonNull TextView thu, @NonNull TextInputLayout tilCourse, @NonNull TextInputLayout tilDays,
      @NonNull TextInputLayout tilGroupName, @NonNull TextInputLayout tilRoom,
      @NonNull TextInputLayout tilTeacher, @NonNull TextView time, @NonNull TimePicker tpTime,
      @NonNull TextView tue, @NonNull TextView tvDates, @NonNull TextView tvLessonEnds,
      @NonNull TextView tvLessonStarts, @NonNull TextView wed) {
    this.rootView = rootView;
    this.actCourse = actCourse;
    this.actDay = actDay;
    this.actRoom = actRoom;
    this.actTeachers = actTeachers;
    this.actionBar = actionBar;
    this.btnSend = btnSend;
    this.etGroupName = etGroupName;
    this.fri = fri;
    this.line = line;
    this.lineHalf = lineHalf;
    this.llDays = llDays;
    this.mon = mon;
    this.sat = sat;
    this.scrollView = scrollView;
    this.sun = sun;
    this.thu = thu;
    this.tilCourse = tilCourse;
    this.tilDays = tilDays;
    this.tilGroupName = tilGroupName;
    this.tilRoom = tilRoom;
    this.tilTeacher = tilTeacher;
    this.time = time;
    this.tpTime = tpTime;
    this.tue = tue;
    this.tvDates = tvDates;
    this.tvLessonEnds = tvLessonEnds;
    this.tvLessonStarts = tvLessonStarts;
    this.wed = wed;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, the top of the inflated or bound
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root and not the parent;
    // attaching, when asked, is done by hand below, which keeps root pointing at the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_add_group, parent, false);
    // When attachToParent is true the caller must supply a non-null parent; the root is added to
    // it before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Every listed view must exist under rootView, and rootView itself must be a ConstraintLayout
   * for the cast at the end; otherwise this throws instead of returning a partial binding.
   */
  @NonNull
  public static FragmentAddGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each step stores the id it is about to look up before looking, so after a break, id holds
    // exactly the view that was missing. For example, if actCourse is found but actDay is not, the
    // break leaves id equal to R.id.actDay and the message names that id.
    missingId: {
      id = R.id.actCourse;
      AutoCompleteTextView actCourse = ViewBindings.findChildViewById(rootView, id);
      if (actCourse == null) {
        break missingId;
      }

      id = R.id.actDay;
      AutoCompleteTextView actDay = ViewBindings.findChildViewById(rootView, id);
      if (actDay == null) {
        break missingId;
      }

      id = R.id.actRoom;
      AutoCompleteTextView actRoom = ViewBindings.findChildViewById(rootView, id);
      if (actRoom == null) {
        break missingId;
      }

      id = R.id.actTeachers;
      AutoCompleteTextView actTeachers = ViewBindings.findChildViewById(rootView, id);
      if (actTeachers == null) {
        break missingId;
      }

      // Looked up as a plain View because only its nested binding is kept;
      // ActionBarSaveBinding.bind is called only after the null check, so it never receives null.
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarSaveBinding binding_actionBar = ActionBarSaveBinding.bind(actionBar);

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etGroupName;
      TextInputEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.fri;
      TextView fri = ViewBindings.findChildViewById(rootView, id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineHalf;
      Guideline lineHalf = ViewBindings.findChildViewById(rootView, id);
      if (lineHalf == null) {
        break missingId;
      }

      id = R.id.llDays;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.mon;
      TextView mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.sat;
      TextView sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sun;
      TextView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.thu;
      TextView thu = ViewBindings.findChildViewById(rootView, id);
      if (thu == null) {
        break missingId;
      }

      id = R.id.tilCourse;
      TextInputLayout tilCourse = ViewBindings.findChildViewById(rootView, id);
      if (tilCourse == null) {
        break missingId;
      }

      id = R.id.tilDays;
      TextInputLayout tilDays = ViewBindings.findChildViewById(rootView, id);
      if (tilDays == null) {
        break missingId;
      }

      id = R.id.tilGroupName;
      TextInputLayout tilGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tilGroupName == null) {
        break missingId;
      }

      id = R.id.tilRoom;
      TextInputLayout tilRoom = ViewBindings.findChildViewById(rootView, id);
      if (tilRoom == null) {
        break missingId;
      }

      id = R.id.tilTeacher;
      TextInputLayout tilTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tilTeacher == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tpTime;
      TimePicker tpTime = ViewBindings.findChildViewById(rootView, id);
      if (tpTime == null) {
        break missingId;
      }

      id = R.id.tue;
      TextView tue = ViewBindings.findChildViewById(rootView, id);
      if (tue == null) {
        break missingId;
      }

      id = R.id.tvDates;
      TextView tvDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tvLessonEnds;
      TextView tvLessonEnds = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonEnds == null) {
        break missingId;
      }

      id = R.id.tvLessonStarts;
      TextView tvLessonStarts = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonStarts == null) {
        break missingId;
      }

      id = R.id.wed;
      TextView wed = ViewBindings.findChildViewById(rootView, id);
      if (wed == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast throws ClassCastException if
      // rootView is some other view type, since nothing earlier checks its class.
      return new FragmentAddGroupBinding((ConstraintLayout) rootView, actCourse, actDay, actRoom,
          actTeachers, binding_actionBar, btnSend, etGroupName, fri, line, lineHalf, llDays, mon,
          sat, scrollView, sun, thu, tilCourse, tilDays, tilGroupName, tilRoom, tilTeacher, time,
          tpTime, tue, tvDates, tvLessonEnds, tvLessonStarts, wed);
    }
    // Runs only after a break out of the block; getResourceName turns the stored numeric id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The view is required, so a missing one is reported as a NullPointerException with the id's
    // name appended, rather than returning null to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
