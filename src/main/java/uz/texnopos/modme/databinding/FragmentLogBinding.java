/*
 * Maps the log screen's inflated layout to final typed fields, including a LottieAnimationView
 * from the Lottie library. inflate builds the ConstraintLayout tree and passes its root to bind.
 * bind checks the four children in declaration order and hands them to the private constructor.
 * Every path that yields an instance runs those checks, so no field is ever null.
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

import com.airbnb.lottie.LottieAnimationView;

import uz.texnopos.modme.R;

/**
 * Typed handles to fragment_log: the action bar include, the list with its refresh layout and the
 * empty placeholder. LogFragment binds ActionBarLogBinding from the root too.
 */
public final class FragmentLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarLogBinding actionBar;

  /**
   * The lookup's generic type makes bind accept this view only if the view under R.id.lavEmpty is
   * a LottieAnimationView; any other class throws ClassCastException at the assignment.
   */
  @NonNull
  public final LottieAnimationView lavEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarLogBinding actionBar, @NonNull LottieAnimationView lavEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.lavEmpty = lavEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the root; attachment is left to the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root whether or not it was attached, so both paths get the same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentLogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The include gets its own binding object right away, before lavEmpty is looked up.
      ActionBarLogBinding binding_actionBar = ActionBarLogBinding.bind(actionBar);

      id = R.id.lavEmpty;
      LottieAnimationView lavEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lavEmpty == null) {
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

      // The cast on the root is separate from the child checks; a root of another layout class
      // throws ClassCastException even when all four children were found.
      return new FragmentLogBinding((ConstraintLayout) rootView, binding_actionBar, lavEmpty,
          recyclerView, swipeRefreshLayout);
    }
    // id is the first missing view in lookup order; any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
