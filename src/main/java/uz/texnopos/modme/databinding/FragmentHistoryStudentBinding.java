/*
 * Binds fragment_history_student: a ConstraintLayout root with a ProgressBar, a RecyclerView and a
 * SwipeRefreshLayout. Either inflate overload builds the layout and delegates to bind. bind looks
 * the three views up by id in that order and either returns a fully populated binding or throws
 * NullPointerException naming the first id it could not find.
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

public final class FragmentHistoryStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcvStudentHistory;

  @NonNull
  public final SwipeRefreshLayout srlStudentHistory;

  private FragmentHistoryStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rcvStudentHistory,
      @NonNull SwipeRefreshLayout srlStudentHistory) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rcvStudentHistory = rcvStudentHistory;
    this.srlStudentHistory = srlStudentHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the layout root; parent
    // only lends layout params, and attaching is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryStudentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, skipping the
    // constructor call entirely.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rcvStudentHistory;
      RecyclerView rcvStudentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvStudentHistory == null) {
        break missingId;
      }

      id = R.id.srlStudentHistory;
      SwipeRefreshLayout srlStudentHistory = ViewBindings.findChildViewById(rootView, id);
      if (srlStudentHistory == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentHistoryStudentBinding((ConstraintLayout) rootView, pbLoading,
          rcvStudentHistory, srlStudentHistory);
    }
    // getResourceName turns the stored integer into the id's resource name, so the message
    // identifies the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
