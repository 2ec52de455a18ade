/*
 * Binds fragment_income, which mixes plain views with three included layouts wrapped in their own
 * bindings: an action bar as ActionBarArchiveBinding, and two LayoutFinanceBinding instances,
 * allIncomes and profit. Both inflate overloads end in bind. bind checks eight ids in order, wraps
 * each included view as soon as it is found, and throws NullPointerException naming the first
 * missing id. Every field is final and set once by the private constructor.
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

public final class FragmentIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarArchiveBinding actionBar;

  /**
   * allIncomes and profit share the LayoutFinanceBinding type but are bound from different
   * included views, so each holds its own inner views and changing one leaves the other untouched.
   */
  @NonNull
  public final LayoutFinanceBinding allIncomes;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView incomes;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LayoutFinanceBinding profit;

  @NonNull
  public final SwipeRefreshLayout srlIncomes;

  @NonNull
  public final TextView tvEmpty;

  private FragmentIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarArchiveBinding actionBar, @NonNull LayoutFinanceBinding allIncomes,
      @NonNull ConstraintLayout container, @NonNull RecyclerView incomes,
      @NonNull ProgressBar loading, @NonNull LayoutFinanceBinding profit,
      @NonNull SwipeRefreshLayout srlIncomes, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.allIncomes = allIncomes;
    this.container = container;
    this.incomes = incomes;
    this.loading = loading;
    this.profit = profit;
    this.srlIncomes = srlIncomes;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root comes back; attachToParent true then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the failed lookup's id and jumps to the throw after this block,
    // skipping the return.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Wrapping happens right after the null check; if this nested bind throws, none of the
      // lookups below are reached.
      ActionBarArchiveBinding binding_actionBar = ActionBarArchiveBinding.bind(actionBar);

      // The resource id all_incomes corresponds to the field allIncomes, so renaming one does not
      // rename the other.
      id = R.id.all_incomes;
      View allIncomes = ViewBindings.findChildViewById(rootView, id);
      if (allIncomes == null) {
        break missingId;
      }
      LayoutFinanceBinding binding_allIncomes = LayoutFinanceBinding.bind(allIncomes);

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.incomes;
      RecyclerView incomes = ViewBindings.findChildViewById(rootView, id);
      if (incomes == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Looked up under its own id and bound separately, which yields a second
      // LayoutFinanceBinding distinct from allIncomes.
      id = R.id.profit;
      View profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }
      LayoutFinanceBinding binding_profit = LayoutFinanceBinding.bind(profit);

      id = R.id.srlIncomes;
      SwipeRefreshLayout srlIncomes = ViewBindings.findChildViewById(rootView, id);
      if (srlIncomes == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the raw included views; the root cast
      // requires a ConstraintLayout or throws ClassCastException.
      return new FragmentIncomeBinding((ConstraintLayout) rootView, binding_actionBar,
          binding_allIncomes, container, incomes, loading, binding_profit, srlIncomes, tvEmpty);
    }
    // Reports only the first missing id in lookup order, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
