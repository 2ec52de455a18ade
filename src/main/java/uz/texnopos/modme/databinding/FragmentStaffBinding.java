/*
 * Gives typed access to the fragment_staff tree: the included action bar, a progress bar, a list
 * and the swipe-refresh container. inflate creates the tree, attaches it only when asked, and
 * forwards the root to bind. bind looks up each ID in turn and binds the include as soon as it is
 * found. It either constructs the holder with every reference or throws a NullPointerException
 * naming the first ID it could not find.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

/**
 * Typed handles to fragment_staff. actionBar is an included layout, so it is exposed as its own
 * binding, not as a View.
 */
public final class FragmentStaffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ProgressBar pbEmployee;

  @NonNull
  public final RecyclerView rcvEmployee;

  @NonNull
  public final SwipeRefreshLayout srlEmployee;

  /**
   * Private; bind is the only caller, so all four references come from successful lookups.
   */
  private FragmentStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull ProgressBar pbEmployee,
      @NonNull RecyclerView rcvEmployee, @NonNull SwipeRefreshLayout srlEmployee) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.pbEmployee = pbEmployee;
    this.rcvEmployee = rcvEmployee;
    this.srlEmployee = srlEmployee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's root; parent, if given, only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_staff, parent, false);
    // True with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the missing view.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // ActionBarBinding.bind can throw for the included layout's own missing children before the
      // list is looked up.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      // Lookup order is actionBar, pbEmployee, rcvEmployee, srlEmployee; only the first absent
      // view is reported.
      id = R.id.pbEmployee;
      ProgressBar pbEmployee = ViewBindings.findChildViewById(rootView, id);
      if (pbEmployee == null) {
        break missingId;
      }

      id = R.id.rcvEmployee;
      RecyclerView rcvEmployee = ViewBindings.findChildViewById(rootView, id);
      if (rcvEmployee == null) {
        break missingId;
      }

      id = R.id.srlEmployee;
      SwipeRefreshLayout srlEmployee = ViewBindings.findChildViewById(rootView, id);
      if (srlEmployee == null) {
        break missingId;
      }

      // Reached only when all four IDs were found; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentStaffBinding((ConstraintLayout) rootView, binding_actionBar, pbEmployee,
          rcvEmployee, srlEmployee);
    }
    // For example, without srlEmployee the exception reads Missing required view with ID:
    // uz.texnopos.modme:id/srlEmployee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
