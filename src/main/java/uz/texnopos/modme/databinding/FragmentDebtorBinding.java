/*
 * Holds typed references to the fifteen views of the fragment_debtor layout. Two of them, the
 * action bar and the date selector, are included layouts wrapped in their own binding classes.
 * inflate builds the layout and passes its root to bind. bind walks the IDs in a fixed order,
 * binds each included layout as soon as its view is found, and builds the object only when nothing
 * is missing. Field names are camel-case forms of the layout IDs, for example R.id.act_from
 * becomes actFrom, so searching the layout for a field means using the underscored ID.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

public final class FragmentDebtorBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actFrom;

  @NonNull
  public final AutoCompleteTextView actTo;

  /**
   * A nested binding, not a view; its children are reached through it.
   */
  @NonNull
  public final ActionBarExpenseBinding actionBar;

  @NonNull
  public final ConstraintLayout backdrop;

  @NonNull
  public final MaterialButton btnSort;

  /**
   * Also a nested binding, built from the included date selector view.
   */
  @NonNull
  public final LayoutDateSelectorBinding dateSelector;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final Guideline halfLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputLayout tilFrom;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextInputLayout tilTo;

  /**
   * Typed as AppCompatTextView, while tvTotal is a plain TextView; code that takes one of them
   * must accept the matching type.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private; bind calls it only after all fifteen lookups have succeeded.
   */
  private FragmentDebtorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actFrom, @NonNull AutoCompleteTextView actTo,
      @NonNull ActionBarExpenseBinding actionBar, @NonNull ConstraintLayout backdrop,
      @NonNull MaterialButton btnSort, @NonNull LayoutDateSelectorBinding dateSelector,
      @NonNull TextInputEditText etSearch, @NonNull Guideline halfLine,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextInputLayout tilFrom, @NonNull TextInputLayout tilSearch,
      @NonNull TextInputLayout tilTo, @NonNull AppCompatTextView tvEmpty, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.actFrom = actFrom;
    this.actTo = actTo;
    this.actionBar = actionBar;
    this.backdrop = backdrop;
    this.btnSort = btnSort;
    this.dateSelector = dateSelector;
    this.etSearch = etSearch;
    this.halfLine = halfLine;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tilFrom = tilFrom;
    this.tilSearch = tilSearch;
    this.tilTo = tilTo;
    this.tvEmpty = tvEmpty;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebtorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebtorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, so bind receives the view
    // it searches under.
    View root = inflater.inflate(R.layout.fragment_debtor, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebtorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found; with
      // several missing, only the first in this order is reported.
      id = R.id.act_from;
      AutoCompleteTextView actFrom = ViewBindings.findChildViewById(rootView, id);
      if (actFrom == null) {
        break missingId;
      }

      id = R.id.act_to;
      AutoCompleteTextView actTo = ViewBindings.findChildViewById(rootView, id);
      if (actTo == null) {
        break missingId;
      }

      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Binding happens immediately, so a failure inside the included action bar layout is raised
      // by that class before later IDs here are checked.
      ActionBarExpenseBinding binding_actionBar = ActionBarExpenseBinding.bind(actionBar);

      id = R.id.backdrop;
      ConstraintLayout backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      MaterialButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.date_selector;
      View dateSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateSelector == null) {
        break missingId;
      }
      // Same pattern as the action bar: the date selector's own children are checked by its
      // binding before et_search and the rest are looked up.
      LayoutDateSelectorBinding binding_dateSelector = LayoutDateSelectorBinding.bind(dateSelector);

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.half_line;
      Guideline halfLine = ViewBindings.findChildViewById(rootView, id);
      if (halfLine == null) {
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

      id = R.id.til_from;
      TextInputLayout tilFrom = ViewBindings.findChildViewById(rootView, id);
      if (tilFrom == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.til_to;
      TextInputLayout tilTo = ViewBindings.findChildViewById(rootView, id);
      if (tilTo == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout, otherwise
      // ClassCastException. The nested bindings are passed instead of their raw views.
      return new FragmentDebtorBinding((ConstraintLayout) rootView, actFrom, actTo, binding_actionBar,
          backdrop, btnSort, binding_dateSelector, etSearch, halfLine, recyclerView, swipeRefresh,
          tilFrom, tilSearch, tilTo, tvEmpty, tvTotal);
    }
    // Produces the package:type/entry name, for example one ending in id/til_to if that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
