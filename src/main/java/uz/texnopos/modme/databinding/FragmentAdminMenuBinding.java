/*
 * Binds a ConstraintLayout screen with a centred-title action bar, four LinearLayout entries and a
 * loading ProgressBar. Views come either from inflate, which builds R.layout.fragment_admin_menu
 * and then binds it, or from bind on an existing root. bind finds six child views by ID in a fixed
 * order, wraps the action bar in its own binding, and throws a NullPointerException naming the
 * first missing ID.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class FragmentAdminMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarWithTitleCentreBinding actionBar;

  @NonNull
  public final LinearLayout archive;

  /**
   * The same object as the private root: the top ConstraintLayout is exposed under this name as
   * well.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout course;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout room;

  @NonNull
  public final LinearLayout teacher;

  private FragmentAdminMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarWithTitleCentreBinding actionBar, @NonNull LinearLayout archive,
      @NonNull ConstraintLayout clMain, @NonNull LinearLayout course,
      @NonNull ProgressBar pbLoading, @NonNull LinearLayout room, @NonNull LinearLayout teacher) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.archive = archive;
    this.clMain = clMain;
    this.course = course;
    this.pbLoading = pbLoading;
    this.room = room;
    this.teacher = teacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts; attaching
    // to a non-null parent happens afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_admin_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar child is found as a plain View and stored only as its
      // ActionBarWithTitleCentreBinding wrapper.
      ActionBarWithTitleCentreBinding binding_actionBar = ActionBarWithTitleCentreBinding.bind(actionBar);

      id = R.id.archive;
      LinearLayout archive = ViewBindings.findChildViewById(rootView, id);
      if (archive == null) {
        break missingId;
      }

      // No lookup here. findChildViewById searches only below the root, so the view for this field
      // is the root itself, taken by cast.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.course;
      LinearLayout course = ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.room;
      LinearLayout room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.teacher;
      LinearLayout teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      // rootView and clMain are passed as the same reference, so getRoot and clMain always return
      // one view.
      return new FragmentAdminMenuBinding((ConstraintLayout) rootView, binding_actionBar, archive,
          clMain, course, pbLoading, room, teacher);
    }
    // id still holds the ID whose lookup broke out of the block; for example, if course is
    // missing, the message names course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
