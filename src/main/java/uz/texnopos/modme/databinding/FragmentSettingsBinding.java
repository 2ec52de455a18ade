/*
 * Builds a typed view holder for the fragment_settings tree: the settings action bar wrapped in
 * its own binding, plus four LinearLayout rows. Callers either call inflate, which creates the
 * tree and forwards its root to bind, or call bind on a tree they already have. bind checks the
 * five IDs in a fixed order and returns an instance only when all of them are present. The first
 * absent ID is reported in a NullPointerException.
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
 * Holds typed references to the settings layout: the included action bar and the four clickable
 * setting rows.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarSettingsBinding actionBar;

  @NonNull
  public final LinearLayout llChangeLang;

  @NonNull
  public final LinearLayout llChangeTheme;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llSecurity;

  /**
   * Only bind calls this, so each field holds a view that was actually found and is never null.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarSettingsBinding actionBar, @NonNull LinearLayout llChangeLang,
      @NonNull LinearLayout llChangeTheme, @NonNull LinearLayout llNotification,
      @NonNull LinearLayout llSecurity) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llChangeLang = llChangeLang;
    this.llChangeTheme = llChangeTheme;
    this.llNotification = llNotification;
    this.llSecurity = llSecurity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is no parent to supply layout parameters,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout's own root, which bind
    // needs; with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception after the block names the first view that was
    // not found.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The include is bound right after it is found, so any failure inside
      // ActionBarSettingsBinding.bind surfaces before the four rows are looked up.
      ActionBarSettingsBinding binding_actionBar = ActionBarSettingsBinding.bind(actionBar);

      // The rows are checked in the order llChangeLang, llChangeTheme, llNotification, llSecurity;
      // if llChangeTheme and llSecurity are both missing, only llChangeTheme is named.
      id = R.id.llChangeLang;
      LinearLayout llChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLang == null) {
        break missingId;
      }

      id = R.id.llChangeTheme;
      LinearLayout llChangeTheme = ViewBindings.findChildViewById(rootView, id);
      if (llChangeTheme == null) {
        break missingId;
      }

      id = R.id.llNotification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.llSecurity;
      LinearLayout llSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llSecurity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root stops being a ConstraintLayout;
      // SettingsFragment binds ActionBarSettingsBinding from the same root.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, binding_actionBar,
          llChangeLang, llChangeTheme, llNotification, llSecurity);
    }
    // For example, a missing llSecurity yields Missing required view with ID:
    // uz.texnopos.modme:id/llSecurity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
