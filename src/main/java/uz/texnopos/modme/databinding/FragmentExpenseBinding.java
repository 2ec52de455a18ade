/*
 * Collects the expense list screen's views behind one object whose fields can be used without null
 * checks. The two inflate overloads both funnel into bind, and bind can also wrap a root that was
 * inflated elsewhere. bind returns only when every ID resolves; otherwise it throws before any
 * instance exists.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

/**
 * Holds the ConstraintLayout root of fragment_expense and one final reference per child view with
 * an ID. The action bar is the search bar include, exposed as its own binding.
 */
public final class FragmentExpenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarSearchBinding actionBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Required like every other field; no child of this layout is treated as optional.
   */
  @NonNull
  public final TextView tvSum;

  private FragmentExpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarSearchBinding actionBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater read layout params for the root without
    // adding it, so the addView below cannot add it a second time.
    View root = inflater.inflate(R.layout.fragment_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpenseBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a missing view is reported by its own resource name.
    missingId: {
      id = R.id.actionBar;
      // Searches the root's children for the ID. The include comes back as a plain View and is
      // wrapped on the next step.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Whatever the search bar's bind raises surfaces before the progress bar is looked up.
      ActionBarSearchBinding binding_actionBar = ActionBarSearchBinding.bind(actionBar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root stops being a ConstraintLayout.
      return new FragmentExpenseBinding((ConstraintLayout) rootView, binding_actionBar, progressBar,
          recyclerView, swipeRefresh, tvSum);
    }
    // Example: if both the progress bar and tvSum are absent, the break at the progress bar leaves
    // id as R.id.progressBar. Only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
