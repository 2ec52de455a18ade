/*
 * Resolves the finance screen's two required children from a ConstraintLayout root and keeps them
 * in final fields. inflate always goes through bind, so both ways of creating an instance share
 * the same checks. A successful bind yields an instance with no null fields. A missing ID yields a
 * NullPointerException that names it.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

/**
 * Typed handles to fragment_finance: the centred-title action bar and the list of finance sections.
 * FinanceFragment also binds the action bar from the root, so the root stays a ConstraintLayout.
 */
public final class FragmentFinanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarWithTitleCentreBinding actionBar;

  /**
   * The list is found under the ID finance, so the field carries that name rather than
   * recyclerView.
   */
  @NonNull
  public final RecyclerView finance;

  private FragmentFinanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarWithTitleCentreBinding actionBar, @NonNull RecyclerView finance) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.finance = finance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_finance, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because the inflate call above never
      // attaches by itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // ActionBarWithTitleCentreBinding.bind checks the included layout's own children and can
      // throw before the list is looked up.
      ActionBarWithTitleCentreBinding binding_actionBar = ActionBarWithTitleCentreBinding.bind(actionBar);

      id = R.id.finance;
      RecyclerView finance = ViewBindings.findChildViewById(rootView, id);
      if (finance == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentFinanceBinding((ConstraintLayout) rootView, binding_actionBar, finance);
    }
    // If the action bar is present but the list is not, id holds R.id.finance here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
