/*
 * Binds the fragment_group_detail_history layout: a progress bar, a RecyclerView and a
 * SwipeRefreshLayout under a ConstraintLayout root. inflate creates the tree and calls bind, which
 * finds the three views by id in a fixed order and passes them to the private constructor. If one
 * is missing, the lookup stops and bind throws a NullPointerException that names it. The fields
 * are final and set once.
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

public final class FragmentGroupDetailHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbGroupHistory;

  @NonNull
  public final RecyclerView rcvGroupHistory;

  @NonNull
  public final SwipeRefreshLayout srlGroupHistory;

  private FragmentGroupDetailHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbGroupHistory, @NonNull RecyclerView rcvGroupHistory,
      @NonNull SwipeRefreshLayout srlGroupHistory) {
    this.rootView = rootView;
    this.pbGroupHistory = pbGroupHistory;
    this.rcvGroupHistory = rcvGroupHistory;
    this.srlGroupHistory = srlGroupHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the returned view is the layout's own root; the flag
    // is applied separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_detail_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupDetailHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return and reaches the error path with id still set to
    // the failing lookup.
    missingId: {
      id = R.id.pbGroupHistory;
      ProgressBar pbGroupHistory = ViewBindings.findChildViewById(rootView, id);
      if (pbGroupHistory == null) {
        break missingId;
      }

      id = R.id.rcvGroupHistory;
      RecyclerView rcvGroupHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvGroupHistory == null) {
        break missingId;
      }

      id = R.id.srlGroupHistory;
      SwipeRefreshLayout srlGroupHistory = ViewBindings.findChildViewById(rootView, id);
      if (srlGroupHistory == null) {
        break missingId;
      }

      return new FragmentGroupDetailHistoryBinding((ConstraintLayout) rootView, pbGroupHistory,
          rcvGroupHistory, srlGroupHistory);
    }
    // Example: if pbGroupHistory and rcvGroupHistory exist but srlGroupHistory does not, id equals
    // R.id.srlGroupHistory here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
