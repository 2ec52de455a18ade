/*
 * Binds fragment_history_teacher, which has the same shape as the student history binding: a
 * ConstraintLayout root with a loading ProgressBar, a RecyclerView and a SwipeRefreshLayout.
 * inflate creates the view tree and passes its root to bind. bind checks each id in order and
 * either builds the binding or throws NullPointerException for the first view not found.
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

public final class FragmentHistoryTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcvTeacherHistory;

  @NonNull
  public final SwipeRefreshLayout srlTeacherHistory;

  private FragmentHistoryTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rcvTeacherHistory,
      @NonNull SwipeRefreshLayout srlTeacherHistory) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rcvTeacherHistory = rcvTeacherHistory;
    this.srlTeacherHistory = srlTeacherHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; when attachToParent is true
    // the root is added to parent by hand, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_history_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so on any break the throw after the block knows which
    // view was absent.
    missingId: {
      id = R.id.pbLoading;
      // R.id.pbLoading is the same constant the student history binding uses; the lookup only
      // searches under this rootView, so the two layouts do not interfere.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rcvTeacherHistory;
      RecyclerView rcvTeacherHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvTeacherHistory == null) {
        break missingId;
      }

      id = R.id.srlTeacherHistory;
      SwipeRefreshLayout srlTeacherHistory = ViewBindings.findChildViewById(rootView, id);
      if (srlTeacherHistory == null) {
        break missingId;
      }

      // Only reached with all three views present; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new FragmentHistoryTeacherBinding((ConstraintLayout) rootView, pbLoading,
          rcvTeacherHistory, srlTeacherHistory);
    }
    // Converts the failing id into its resource name for the exception message; if several views
    // are missing, only the first in the order above is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
