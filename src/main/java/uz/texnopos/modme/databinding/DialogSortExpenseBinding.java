/*
 * Connects the expense filter dialog layout to typed view references. inflate builds a tree from
 * the dialog_sort_expense resource and passes it to bind. bind looks up each of the twelve
 * required children by id and only then calls the private constructor, so a binding never exists
 * with a missing view. Callers either inflate a new tree or bind one they already have, and both
 * routes run the same checks. The included action bar is wrapped in its own nested binding, and
 * getRoot returns the ConstraintLayout at the top.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

public final class DialogSortExpenseBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. bind casts the incoming view to
   * ConstraintLayout, so a layout whose root is another type fails before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actCategory;

  /**
   * Holds a nested binding built from the included action bar view rather than the view itself, so
   * that bar's own children are reached through this object.
   */
  @NonNull
  public final ActionBarStudentDialogBinding actionBar;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final ChipGroup chipCategory;

  @NonNull
  public final ScrollView chipCategoryScroller;

  @NonNull
  public final TextInputEditText etDateFrom;

  @NonNull
  public final TextInputEditText etDateTo;

  @NonNull
  public final TextInputEditText etPayee;

  @NonNull
  public final TextInputLayout tilCategory;

  @NonNull
  public final TextInputLayout tilDateFrom;

  @NonNull
  public final TextInputLayout tilDateTo;

  @NonNull
  public final TextInputLayout tilPayee;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DialogSortExpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actCategory, @NonNull ActionBarStudentDialogBinding actionBar,
      @NonNull MaterialButton btnFilter, @NonNull ChipGroup chipCategory,
      @NonNull ScrollView chipCategoryScroller, @NonNull TextInputEditText etDateFrom,
      @NonNull TextInputEditText etDateTo, @NonNull TextInputEditText etPayee,
      @NonNull TextInputLayout tilCategory, @NonNull TextInputLayout tilDateFrom,
      @NonNull TextInputLayout tilDateTo, @NonNull TextInputLayout tilPayee) {
    this.rootView = rootView;
    this.actCategory = actCategory;
    this.actionBar = actionBar;
    this.btnFilter = btnFilter;
    this.chipCategory = chipCategory;
    this.chipCategoryScroller = chipCategoryScroller;
    this.etDateFrom = etDateFrom;
    this.etDateTo = etDateTo;
    this.etPayee = etPayee;
    this.tilCategory = tilCategory;
    this.tilDateFrom = tilDateFrom;
    this.tilDateTo = tilDateTo;
    this.tilPayee = tilPayee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container, so the caller
    // must size it when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching still lets the inflater build the root's layout params
    // from parent. The manual addView then attaches it, which means attachToParent may be true
    // only when parent is non-null.
    View root = inflater.inflate(R.layout.dialog_sort_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated trees go through the same lookups as trees passed in from outside.
    return bind(root);
  }

  @NonNull
  public static DialogSortExpenseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in a fixed order and stop at the first absent id. If both btnFilter and et_payee
    // are missing, only btnFilter is reported.
    missingId: {
      id = R.id.act_category;
      // findChildViewById searches the views below rootView, so the root's own id never satisfies
      // a lookup.
      AutoCompleteTextView actCategory = ViewBindings.findChildViewById(rootView, id);
      if (actCategory == null) {
        break missingId;
      }

      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups
      // run.
      ActionBarStudentDialogBinding binding_actionBar = ActionBarStudentDialogBinding.bind(actionBar);

      id = R.id.btnFilter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.chip_category;
      ChipGroup chipCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipCategory == null) {
        break missingId;
      }

      id = R.id.chip_category_scroller;
      ScrollView chipCategoryScroller = ViewBindings.findChildViewById(rootView, id);
      if (chipCategoryScroller == null) {
        break missingId;
      }

      id = R.id.etDateFrom;
      TextInputEditText etDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (etDateFrom == null) {
        break missingId;
      }

      id = R.id.etDateTo;
      TextInputEditText etDateTo = ViewBindings.findChildViewById(rootView, id);
      if (etDateTo == null) {
        break missingId;
      }

      id = R.id.et_payee;
      TextInputEditText etPayee = ViewBindings.findChildViewById(rootView, id);
      if (etPayee == null) {
        break missingId;
      }

      id = R.id.til_category;
      TextInputLayout tilCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilCategory == null) {
        break missingId;
      }

      id = R.id.tilDateFrom;
      TextInputLayout tilDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tilDateFrom == null) {
        break missingId;
      }

      id = R.id.tilDateTo;
      TextInputLayout tilDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tilDateTo == null) {
        break missingId;
      }

      id = R.id.til_payee;
      TextInputLayout tilPayee = ViewBindings.findChildViewById(rootView, id);
      if (tilPayee == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout's root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogSortExpenseBinding((ConstraintLayout) rootView, actCategory,
          binding_actionBar, btnFilter, chipCategory, chipCategoryScroller, etDateFrom, etDateTo,
          etPayee, tilCategory, tilDateFrom, tilDateTo, tilPayee);
    }
    // Turns the numeric id left by the failed lookup into its package:type/name form, for example
    // uz.texnopos.modme:id/etDateTo when etDateTo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
