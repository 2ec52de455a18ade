/*
 * Connects the fragment_profile_history layout to typed references. inflate builds the view tree
 * and hands its root to bind, which finds the RecyclerView and SwipeRefreshLayout under that root
 * and passes them to the private constructor. Callers then use the two public fields and getRoot
 * instead of calling findViewById themselves. An object of this class exists only after both
 * lookups have succeeded.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class FragmentProfileHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvProfileHistory;

  @NonNull
  public final SwipeRefreshLayout srlProfileHistory;

  private FragmentProfileHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvProfileHistory, @NonNull SwipeRefreshLayout srlProfileHistory) {
    this.rootView = rootView;
    this.rcvProfileHistory = rcvProfileHistory;
    this.srlProfileHistory = srlProfileHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's own layout_* attributes on its root get no parent to
    // resolve against, and the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout's root, not parent, and
    // parent only supplies layout params. Attaching happens in the next step. If attachToParent is
    // true while parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rcvProfileHistory;
      RecyclerView rcvProfileHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvProfileHistory == null) {
        break missingId;
      }

      id = R.id.srlProfileHistory;
      SwipeRefreshLayout srlProfileHistory = ViewBindings.findChildViewById(rootView, id);
      if (srlProfileHistory == null) {
        break missingId;
      }

      // This line is reached only when neither lookup broke out. The cast requires the layout's
      // top element to be a ConstraintLayout; otherwise ClassCastException is thrown.
      return new FragmentProfileHistoryBinding((ConstraintLayout) rootView, rcvProfileHistory,
          srlProfileHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
