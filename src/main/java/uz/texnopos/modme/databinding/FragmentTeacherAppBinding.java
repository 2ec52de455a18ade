/*
 * Wraps an inflated fragment_teacher_app view tree, whose root is a CoordinatorLayout, and keeps
 * final references to its BottomAppBar and BottomNavigationView so callers skip repeated lookups.
 * Both inflate overloads only build the tree and hand it to bind, so every instance, however
 * created, has passed the same check that both children exist.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import uz.texnopos.modme.R;

public final class FragmentTeacherAppBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar babTeacher;

  @NonNull
  public final BottomNavigationView bnvTeacher;

  private FragmentTeacherAppBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar babTeacher, @NonNull BottomNavigationView bnvTeacher) {
    this.rootView = rootView;
    this.babTeacher = babTeacher;
    this.bnvTeacher = bnvTeacher;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent layout params to apply, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent still supplies layout params while the
    // attach itself happens through addView, keeping one path into bind.
    View root = inflater.inflate(R.layout.fragment_teacher_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the id that failed; with
    // babTeacher present but bnvTeacher absent, id equals R.id.bnvTeacher at the throw.
    missingId: {
      id = R.id.babTeacher;
      BottomAppBar babTeacher = ViewBindings.findChildViewById(rootView, id);
      if (babTeacher == null) {
        break missingId;
      }

      id = R.id.bnvTeacher;
      BottomNavigationView bnvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (bnvTeacher == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root raises
      // ClassCastException here rather than the missing-view error.
      return new FragmentTeacherAppBinding((CoordinatorLayout) rootView, babTeacher, bnvTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
