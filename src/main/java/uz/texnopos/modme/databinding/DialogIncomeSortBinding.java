/*
 * Gives typed access to the dialog_income_sort layout: an AutoCompleteTextView, an included action
 * bar, an included date selector, a ChipGroup with a ScrollView, a price input, a Guideline and
 * two TextInputLayouts. Instances come from either inflate overload or from bind on an existing
 * root. bind checks nine IDs in order and wraps each of the two included roots in its own binding
 * as soon as it is found. It throws naming the first missing ID, and the private constructor runs
 * only when all nine are present.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

public final class DialogIncomeSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actTypeSort;

  @NonNull
  public final ActionBarStudentDialogBinding actionBar;

  @NonNull
  public final ChipGroup chipPaymentMethod;

  @NonNull
  public final ScrollView chipPaymentMethodScroller;

  /**
   * Nested binding for the included date selector; its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutDateSelectorBinding dateSelector;

  @NonNull
  public final TextInputEditText etPrice;

  @NonNull
  public final Guideline halfLine;

  @NonNull
  public final TextInputLayout tilPaymentModeSort;

  @NonNull
  public final TextInputLayout tilPriceSort;

  private DialogIncomeSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actTypeSort, @NonNull ActionBarStudentDialogBinding actionBar,
      @NonNull ChipGroup chipPaymentMethod, @NonNull ScrollView chipPaymentMethodScroller,
      @NonNull LayoutDateSelectorBinding dateSelector, @NonNull TextInputEditText etPrice,
      @NonNull Guideline halfLine, @NonNull TextInputLayout tilPaymentModeSort,
      @NonNull TextInputLayout tilPriceSort) {
    this.rootView = rootView;
    this.actTypeSort = actTypeSort;
    this.actionBar = actionBar;
    this.chipPaymentMethod = chipPaymentMethod;
    this.chipPaymentMethodScroller = chipPaymentMethodScroller;
    this.dateSelector = dateSelector;
    this.etPrice = etPrice;
    this.halfLine = halfLine;
    this.tilPaymentModeSort = tilPaymentModeSort;
    this.tilPriceSort = tilPriceSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncomeSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. Adding getRoot() to a
    // container is then left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncomeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the layout root that bind expects. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_income_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncomeSortBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.act_type_sort;
      AutoCompleteTextView actTypeSort = ViewBindings.findChildViewById(rootView, id);
      if (actTypeSort == null) {
        break missingId;
      }

      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarStudentDialogBinding binding_actionBar = ActionBarStudentDialogBinding.bind(actionBar);

      id = R.id.chip_payment_method;
      ChipGroup chipPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (chipPaymentMethod == null) {
        break missingId;
      }

      id = R.id.chip_payment_method_scroller;
      ScrollView chipPaymentMethodScroller = ViewBindings.findChildViewById(rootView, id);
      if (chipPaymentMethodScroller == null) {
        break missingId;
      }

      id = R.id.date_selector;
      // Found by its ID and typed as a plain View, since only the binding built from it is stored.
      View dateSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateSelector == null) {
        break missingId;
      }
      // This nested bind runs before et_price and the later views are checked, so it happens even
      // when one of those turns out to be missing.
      LayoutDateSelectorBinding binding_dateSelector = LayoutDateSelectorBinding.bind(dateSelector);

      id = R.id.et_price;
      TextInputEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.half_line;
      Guideline halfLine = ViewBindings.findChildViewById(rootView, id);
      if (halfLine == null) {
        break missingId;
      }

      id = R.id.til_payment_mode_sort;
      TextInputLayout tilPaymentModeSort = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentModeSort == null) {
        break missingId;
      }

      id = R.id.til_price_sort;
      TextInputLayout tilPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (tilPriceSort == null) {
        break missingId;
      }

      // Both nested bindings are passed in place of their raw views, matching the types of the
      // actionBar and dateSelector fields.
      return new DialogIncomeSortBinding((ConstraintLayout) rootView, actTypeSort, binding_actionBar,
          chipPaymentMethod, chipPaymentMethodScroller, binding_dateSelector, etPrice, halfLine,
          tilPaymentModeSort, tilPriceSort);
    }
    // Example: with et_price absent, the first five lookups and both nested binds complete, and id
    // holds R.id.et_price. The message then ends with a name of the form package:id/et_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
