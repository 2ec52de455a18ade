/*
 * Binds a CoordinatorLayout screen that holds a bottom app bar, a bottom navigation view and a
 * floating action button, each exposed as a final field. inflate builds
 * R.layout.fragment_admin_app and passes the result to bind. bind looks up the three views in
 * order and throws a NullPointerException naming the first ID it cannot find.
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

public final class FragmentAdminAppBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar babAdmin;

  @NonNull
  public final BottomNavigationView bnvAdmin;

  @NonNull
  public final FloatingActionButton fabAdmin;

  private FragmentAdminAppBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar babAdmin, @NonNull BottomNavigationView bnvAdmin,
      @NonNull FloatingActionButton fabAdmin) {
    this.rootView = rootView;
    this.babAdmin = babAdmin;
    this.bnvAdmin = bnvAdmin;
    this.fabAdmin = fabAdmin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself; attaching,
    // when requested, is done by hand on the next lines, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_admin_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminAppBinding bind(@NonNull View rootView) {
    // Stays set to the last ID tried. For example, with babAdmin present but bnvAdmin absent, the
    // break leaves id at R.id.bnvAdmin and the message names that view.
    int id;
    missingId: {
      id = R.id.babAdmin;
      BottomAppBar babAdmin = ViewBindings.findChildViewById(rootView, id);
      if (babAdmin == null) {
        break missingId;
      }

      id = R.id.bnvAdmin;
      BottomNavigationView bnvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (bnvAdmin == null) {
        break missingId;
      }

      id = R.id.fabAdmin;
      FloatingActionButton fabAdmin = ViewBindings.findChildViewById(rootView, id);
      if (fabAdmin == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast to CoordinatorLayout, which
      // throws ClassCastException for any other root type.
      return new FragmentAdminAppBinding((CoordinatorLayout) rootView, babAdmin, bnvAdmin, fabAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
