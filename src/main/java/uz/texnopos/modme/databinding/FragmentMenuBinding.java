/*
 * Binds the menu layout so that each entry can be reached as a typed, non-null LinearLayout field
 * next to the shared centred-title action bar binding. The inflate overloads build the tree from
 * fragment_menu and pass it to bind. bind walks the IDs in a fixed order, wraps the include in its
 * own binding and builds the instance only at the end. Adding an entry means adding a field, a
 * constructor parameter and a lookup step in matching positions.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

/**
 * Holds typed references to the menu layout: the included action bar and seven LinearLayout
 * entries. Its admin counterpart is FragmentAdminMenuBinding.
 */
public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same binding type as the finance screen's action bar, so code written against that
   * binding works for both screens.
   */
  @NonNull
  public final ActionBarWithTitleCentreBinding actionBar;

  /**
   * Each LinearLayout field below is required; bind throws if any of them is absent from the
   * layout.
   */
  @NonNull
  public final LinearLayout archive;

  @NonNull
  public final LinearLayout archiveGroup;

  @NonNull
  public final LinearLayout course;

  @NonNull
  public final LinearLayout log;

  @NonNull
  public final LinearLayout room;

  @NonNull
  public final LinearLayout staff;

  @NonNull
  public final LinearLayout student;

  @NonNull
  public final LinearLayout teacher;

  /**
   * Most parameters share the LinearLayout type, so the compiler cannot catch two swapped
   * arguments; their order alone decides which field gets which view.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarWithTitleCentreBinding actionBar, @NonNull LinearLayout archive,
      @NonNull LinearLayout archiveGroup, @NonNull LinearLayout course, @NonNull LinearLayout log, @NonNull LinearLayout room,
      @NonNull LinearLayout staff, @NonNull LinearLayout student, @NonNull LinearLayout teacher) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.archive = archive;
    this.archiveGroup = archiveGroup;
    this.course = course;
    this.log = log;
    this.room = room;
    this.staff = staff;
    this.student = student;
    this.teacher = teacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller owns placing the root.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params here, and attachment happens by hand. A null parent with
   * attachToParent set to true fails at addView.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a missing view is reported by its own resource name.
    missingId: {
      id = R.id.actionBar;
      // Searches below the root for the include and receives it as a plain View, ready to be
      // wrapped.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding throws its own exception if the included action bar lacks one of its
      // views.
      ActionBarWithTitleCentreBinding binding_actionBar = ActionBarWithTitleCentreBinding.bind(actionBar);

      id = R.id.archive;
      // From here on the lookups follow the alphabetical field order, from archive through
      // teacher.
      LinearLayout archive = ViewBindings.findChildViewById(rootView, id);
      if (archive == null) {
        break missingId;
      }

      id = R.id.archiveGroup;
      LinearLayout archiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (archiveGroup == null) {
        break missingId;
      }

      id = R.id.course;
      LinearLayout course = ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.log;
      LinearLayout log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.room;
      LinearLayout room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.staff;
      LinearLayout staff = ViewBindings.findChildViewById(rootView, id);
      if (staff == null) {
        break missingId;
      }

      id = R.id.student;
      LinearLayout student = ViewBindings.findChildViewById(rootView, id);
      if (student == null) {
        break missingId;
      }

      id = R.id.teacher;
      LinearLayout teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order, archive first and teacher
      // last.
      return new FragmentMenuBinding((ConstraintLayout) rootView, binding_actionBar, archive,
          archiveGroup, course, log, room, staff, student, teacher);
    }
    // If only teacher is missing, every earlier lookup succeeds and id holds R.id.teacher when the
    // break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
