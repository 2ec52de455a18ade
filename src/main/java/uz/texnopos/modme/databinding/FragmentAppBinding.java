/*
 * Binds a layout whose only view is a FragmentContainerView at its root, so no child lookups can
 * fail. inflate builds R.layout.fragment_app and passes the result to bind.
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

public final class FragmentAppBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fcvApp;

  private FragmentAppBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fcvApp) {
    this.rootView = rootView;
    this.fcvApp = fcvApp;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppBinding bind(@NonNull View rootView) {
    // With no lookups to fail, bind checks its argument itself and throws a NullPointerException
    // with the message rootView for null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fcvApp is the root view itself; a root of any other type throws ClassCastException here.
    FragmentContainerView fcvApp = (FragmentContainerView) rootView;

    // Both constructor arguments are the same object, so rootView and fcvApp always refer to one
    // view.
    return new FragmentAppBinding((FragmentContainerView) rootView, fcvApp);
  }
}
