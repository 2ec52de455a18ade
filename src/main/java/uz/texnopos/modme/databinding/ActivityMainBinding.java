/*
 * Binds activity_main, whose root is itself the bound view. inflate inflates the layout detached,
 * attaches it on request, and calls bind. bind does no child lookup and only casts the root.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import uz.texnopos.modme.R;

/**
 * Wraps activity_main, whose only bound view is the root FragmentContainerView that hosts the main
 * navigation graph, so fcvMain and getRoot return the same object.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object as fcvMain.
   */
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fcvMain;

  private ActivityMainBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fcvMain) {
    this.rootView = rootView;
    this.fcvMain = fcvMain;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is this layout's own view and not parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // An explicit check for callers that pass null despite the NonNull annotation, such as Java
    // code; it fails with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the container is the root; the cast throws ClassCastException if
    // the layout's root is of another type.
    FragmentContainerView fcvMain = (FragmentContainerView) rootView;

    // Both fields receive the same reference.
    return new ActivityMainBinding((FragmentContainerView) rootView, fcvMain);
  }
}
