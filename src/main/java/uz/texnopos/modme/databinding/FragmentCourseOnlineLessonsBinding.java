/*
 * Wraps the inflated fragment_course_online_lessons layout, whose root must be a FrameLayout, and
 * exposes only that root, since no children are looked up. inflate builds the tree and passes it
 * to bind, which rejects a null view with a NullPointerException before casting.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.texnopos.modme.R;

public final class FragmentCourseOnlineLessonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCourseOnlineLessonsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseOnlineLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseOnlineLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_course_online_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseOnlineLessonsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the layout's root is any other view type.
    return new FragmentCourseOnlineLessonsBinding((FrameLayout) rootView);
  }
}
