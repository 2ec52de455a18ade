/*
 * Binds a list screen with an action bar, a swipe-to-refresh RecyclerView, a loading ProgressBar
 * and a Lottie animation, plus a backdrop panel of filter inputs. The filters are two date fields
 * and a role dropdown, each inside a TextInputLayout. inflate builds R.layout.fragment_archive and
 * hands it to bind, or bind can wrap an existing root. bind looks up twelve child views by ID in a
 * fixed order, wraps the action bar in its own binding, and throws a NullPointerException naming
 * the first ID it cannot find. All fields are final and non-null once built.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

public final class FragmentArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actRole;

  /**
   * Holds a nested binding for the included action bar rather than the bar's view, so its children
   * are reached through it.
   */
  @NonNull
  public final ActionBarArchiveBinding actionBar;

  /**
   * A ConstraintLayout found among the root's children; the date and role inputs sit inside it.
   */
  @NonNull
  public final ConstraintLayout backdrop;

  @NonNull
  public final TextInputEditText etDateFrom;

  @NonNull
  public final TextInputEditText etDateTo;

  @NonNull
  public final LottieAnimationView lavEmpty;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rcvArchive;

  @NonNull
  public final SwipeRefreshLayout srlArchive;

  @NonNull
  public final TextInputLayout tilDateFrom;

  @NonNull
  public final TextInputLayout tilDateTo;

  @NonNull
  public final TextInputLayout tilRole;

  private FragmentArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actRole, @NonNull ActionBarArchiveBinding actionBar,
      @NonNull ConstraintLayout backdrop, @NonNull TextInputEditText etDateFrom,
      @NonNull TextInputEditText etDateTo, @NonNull LottieAnimationView lavEmpty,
      @NonNull ProgressBar loading, @NonNull RecyclerView rcvArchive,
      @NonNull SwipeRefreshLayout srlArchive, @NonNull TextInputLayout tilDateFrom,
      @NonNull TextInputLayout tilDateTo, @NonNull TextInputLayout tilRole) {
    this.rootView = rootView;
    this.actRole = actRole;
    this.actionBar = actionBar;
    this.backdrop = backdrop;
    this.etDateFrom = etDateFrom;
    this.etDateTo = etDateTo;
    this.lavEmpty = lavEmpty;
    this.loading = loading;
    this.rcvArchive = rcvArchive;
    this.srlArchive = srlArchive;
    this.tilDateFrom = tilDateFrom;
    this.tilDateTo = tilDateTo;
    this.tilRole = tilRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the throw after the block can name whichever view
    // was missing.
    int id;
    missingId: {
      // IDs written with underscores, such as act_role and til_role, map to camelCase fields, so
      // actRole holds the view with ID act_role.
      id = R.id.act_role;
      // Lookups run in this fixed order, so when several views are missing, only the first one
      // reached is reported.
      AutoCompleteTextView actRole = ViewBindings.findChildViewById(rootView, id);
      if (actRole == null) {
        break missingId;
      }

      id = R.id.actionBar;
      // The action bar is fetched as a plain View and wrapped on the next step; the field keeps
      // only the ActionBarArchiveBinding.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarArchiveBinding binding_actionBar = ActionBarArchiveBinding.bind(actionBar);

      id = R.id.backdrop;
      ConstraintLayout backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.etDateFrom;
      TextInputEditText etDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (etDateFrom == null) {
        break missingId;
      }

      id = R.id.etDateTo;
      TextInputEditText etDateTo = ViewBindings.findChildViewById(rootView, id);
      if (etDateTo == null) {
        break missingId;
      }

      id = R.id.lavEmpty;
      LottieAnimationView lavEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lavEmpty == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rcvArchive;
      RecyclerView rcvArchive = ViewBindings.findChildViewById(rootView, id);
      if (rcvArchive == null) {
        break missingId;
      }

      id = R.id.srlArchive;
      SwipeRefreshLayout srlArchive = ViewBindings.findChildViewById(rootView, id);
      if (srlArchive == null) {
        break missingId;
      }

      id = R.id.tilDateFrom;
      TextInputLayout tilDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tilDateFrom == null) {
        break missingId;
      }

      id = R.id.tilDateTo;
      TextInputLayout tilDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tilDateTo == null) {
        break missingId;
      }

      id = R.id.til_role;
      TextInputLayout tilRole = ViewBindings.findChildViewById(rootView, id);
      if (tilRole == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentArchiveBinding((ConstraintLayout) rootView, actRole, binding_actionBar,
          backdrop, etDateFrom, etDateTo, lavEmpty, loading, rcvArchive, srlArchive, tilDateFrom,
          tilDateTo, tilRole);
    }
    // For example, if every view up to loading is present but rcvArchive is absent, id equals
    // R.id.rcvArchive here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
