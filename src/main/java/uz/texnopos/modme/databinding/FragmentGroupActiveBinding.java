/*
 * Gives typed, non-null access to the active-groups screen's views once the layout is inflated.
 * Both inflate overloads create the tree from fragment_group_active and delegate to bind, which
 * can also wrap a tree inflated elsewhere. The checks in bind follow the order in which the fields
 * are declared. The constructor is private, so an instance exists only after all four child
 * lookups succeed.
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
 * Typed handles to fragment_group_active. actionBar is an included layout with the status dropdown
 * and chips, so it is exposed as its own binding, not as a View.
 */
public final class FragmentGroupActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarGroupActiveBinding actionBar;

  /**
   * A ProgressBar found under the ID loading; bind fails if that ID belongs to a view of another
   * class.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentGroupActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarGroupActiveBinding actionBar, @NonNull ProgressBar loading,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The explicit addView below does the
    // attaching, so bind always receives the bare root.
    View root = inflater.inflate(R.layout.fragment_group_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupActiveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.actionBar;
      // Looks among the root's descendants. The include is found as a plain View and is wrapped in
      // its binding on the next step.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Runs before the loading lookup, so anything the nested bind throws comes first.
      ActionBarGroupActiveBinding binding_actionBar = ActionBarGroupActiveBinding.bind(actionBar);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentGroupActiveBinding((ConstraintLayout) rootView, binding_actionBar, loading,
          recyclerView, swipeRefreshLayout);
    }
    // Example: a layout lacking the swipe container passes the first three lookups and breaks with
    // id equal to R.id.swipeRefreshLayout. The thrown message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
