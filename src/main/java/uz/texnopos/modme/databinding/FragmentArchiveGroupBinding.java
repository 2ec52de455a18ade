/*
 * Wraps the archive-group screen's inflated view tree in one object that holds its root and its
 * required children as final typed fields. Callers either call inflate, which builds the tree and
 * hands the new root to bind, or pass an existing root straight to bind. bind resolves every child
 * before the private constructor runs. A returned instance therefore never holds a null field, and
 * any absent view ends in an exception instead.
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

/**
 * Typed handles to fragment_archive_group: the action bar include and the list with its refresh
 * layout.
 */
public final class FragmentArchiveGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding object built from the included view, so the include's own children
   * are reached through it rather than through a raw View.
   */
  @NonNull
  public final ActionBarArchiveGroupBinding actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentArchiveGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarArchiveGroupBinding actionBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the root from being added to the parent twice.
    View root = inflater.inflate(R.layout.fragment_archive_group, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the list is looked up.
      ActionBarArchiveGroupBinding binding_actionBar = ActionBarArchiveGroupBinding.bind(actionBar);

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

      return new FragmentArchiveGroupBinding((ConstraintLayout) rootView, binding_actionBar,
          recyclerView, swipeRefreshLayout);
    }
    // Reached only by a break. For example, if the list is absent, id still holds
    // R.id.recyclerView and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
