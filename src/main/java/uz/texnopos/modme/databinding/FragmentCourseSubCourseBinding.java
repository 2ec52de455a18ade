/*
 * Wraps the root FrameLayout of the fragment_course_sub_course layout; no child views are bound,
 * so bind only checks the root and casts it.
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

public final class FragmentCourseSubCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCourseSubCourseBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseSubCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSubCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, false keeps the returned view as the layout root; attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_course_sub_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseSubCourseBinding bind(@NonNull View rootView) {
    // This explicit check is the only validation, because there are no child lookups that would
    // fail on a bad root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a FrameLayout.
    return new FragmentCourseSubCourseBinding((FrameLayout) rootView);
  }
}
