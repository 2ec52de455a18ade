/*
 * Gives typed access to the fragment_main layout's bottom app bar, bottom navigation view and
 * floating action button. inflate builds the view tree, and bind resolves the three required
 * children by ID. bind returns a binding only when every one is found, and otherwise throws with
 * the missing view's resource name.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.texnopos.modme.R;

/**
 * Holds typed references to the main screen's bottom app bar, bottom navigation and floating action
 * button. The nested navigation host is a <fragment> tag, so it has no field here.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar babMain;

  @NonNull
  public final BottomNavigationView bnvMain;

  @NonNull
  public final FloatingActionButton fabMain;

  private FragmentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar babMain, @NonNull BottomNavigationView bnvMain,
      @NonNull FloatingActionButton fabMain) {
    this.rootView = rootView;
    this.babMain = babMain;
    this.bnvMain = bnvMain;
    this.fabMain = fabMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; it joins parent only through the
    // addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just searched for, so the order
    // babMain, bnvMain, fabMain decides which ID the error names when several are missing.
    missingId: {
      id = R.id.babMain;
      BottomAppBar babMain = ViewBindings.findChildViewById(rootView, id);
      if (babMain == null) {
        break missingId;
      }

      id = R.id.bnvMain;
      BottomNavigationView bnvMain = ViewBindings.findChildViewById(rootView, id);
      if (bnvMain == null) {
        break missingId;
      }

      id = R.id.fabMain;
      FloatingActionButton fabMain = ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      // The root passed in must itself be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      return new FragmentMainBinding((CoordinatorLayout) rootView, babMain, bnvMain, fabMain);
    }
    // Only reached through a break; the ID becomes its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
