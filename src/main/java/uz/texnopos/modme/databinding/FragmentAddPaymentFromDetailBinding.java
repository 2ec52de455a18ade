/*
 * Binds the children of the fragment_add_payment_from_detail layout into one object of typed,
 * non-null view references. Both inflate methods end in bind, and bind can also take a root that
 * was inflated elsewhere. bind looks up every expected child by id in a fixed order and wraps the
 * action-bar child in its own ActionBarSaveBinding. Only when every lookup succeeds does it call
 * the private constructor, so no partly filled instance can exist. The first absent id instead
 * ends binding with an exception that names it.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

/**
 * Holds one final field per referenced view, set once in the constructor, so each field keeps
 * pointing at a view of the same inflated tree for the life of the binding.
 */
public final class FragmentAddPaymentFromDetailBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actGroup;

  /**
   * A nested binding rather than a raw view, built in bind from the view found under the actionBar
   * id.
   */
  @NonNull
  public final ActionBarSaveBinding actionBar;

  @NonNull
  public final ChipGroup chipRole;

  @NonNull
  public final ScrollView chipRoleScroller;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etPayment;

  @NonNull
  public final Guideline lineHalf;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NestedScrollView srlPaymentMain;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilGroup;

  @NonNull
  public final TextInputLayout tilPayment;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceStr;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvFullNameStr;

  @NonNull
  public final TextView tvMethodStr;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments unchecked
   * because bind has already found every one of them.
   */
  private FragmentAddPaymentFromDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actGroup, @NonNull ActionBarSaveBinding actionBar,
      @NonNull ChipGroup chipRole, @NonNull ScrollView chipRoleScroller,
      @NonNull TextInputEditText etComment, @NonNull TextInputEditText etDate,
      @NonNull TextInputEditText etPayment, @NonNull Guideline lineHalf,
      @NonNull ProgressBar loading, @NonNull NestedScrollView srlPaymentMain,
      @NonNull TextInputLayout tilComment, @NonNull TextInputLayout tilDate,
      @NonNull TextInputLayout tilGroup, @NonNull TextInputLayout tilPayment,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceStr, @NonNull TextView tvFullName,
      @NonNull TextView tvFullNameStr, @NonNull TextView tvMethodStr) {
    this.rootView = rootView;
    this.actGroup = actGroup;
    this.actionBar = actionBar;
    this.chipRole = chipRole;
    this.chipRoleScroller = chipRoleScroller;
    this.etComment = etComment;
    this.etDate = etDate;
    this.etPayment = etPayment;
    this.lineHalf = lineHalf;
    this.loading = loading;
    this.srlPaymentMain = srlPaymentMain;
    this.tilComment = tilComment;
    this.tilDate = tilDate;
    this.tilGroup = tilGroup;
    this.tilPayment = tilPayment;
    this.tvBalance = tvBalance;
    this.tvBalanceStr = tvBalanceStr;
    this.tvFullName = tvFullName;
    this.tvFullNameStr = tvFullNameStr;
    this.tvMethodStr = tvMethodStr;
  }

  /**
   * Returns the root that bind received; every public field is a descendant of this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to build layout params for
   * the root.
   */
  @NonNull
  public static FragmentAddPaymentFromDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentFromDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the new root itself rather than the
    // parent, while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_add_payment_from_detail, parent, false);
    // Attaching is done by hand; parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order, so when several views are missing the message names the
   * earliest: if etDate and tvBalance are both absent, it names etDate.
   */
  @NonNull
  public static FragmentAddPaymentFromDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw below with id still holding the failing lookup's id.
    missingId: {
      id = R.id.act_group;
      // findChildViewById searches the root's descendants and returns null instead of throwing
      // when the id is absent, which every null check here relies on.
      AutoCompleteTextView actGroup = ViewBindings.findChildViewById(rootView, id);
      if (actGroup == null) {
        break missingId;
      }

      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action-bar view is wrapped only after its null check, so ActionBarSaveBinding.bind
      // never receives null.
      ActionBarSaveBinding binding_actionBar = ActionBarSaveBinding.bind(actionBar);

      id = R.id.chipRole;
      ChipGroup chipRole = ViewBindings.findChildViewById(rootView, id);
      if (chipRole == null) {
        break missingId;
      }

      id = R.id.chipRoleScroller;
      ScrollView chipRoleScroller = ViewBindings.findChildViewById(rootView, id);
      if (chipRoleScroller == null) {
        break missingId;
      }

      id = R.id.etComment;
      TextInputEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etDate;
      TextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etPayment;
      TextInputEditText etPayment = ViewBindings.findChildViewById(rootView, id);
      if (etPayment == null) {
        break missingId;
      }

      id = R.id.lineHalf;
      Guideline lineHalf = ViewBindings.findChildViewById(rootView, id);
      if (lineHalf == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.srlPaymentMain;
      NestedScrollView srlPaymentMain = ViewBindings.findChildViewById(rootView, id);
      if (srlPaymentMain == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.til_group;
      TextInputLayout tilGroup = ViewBindings.findChildViewById(rootView, id);
      if (tilGroup == null) {
        break missingId;
      }

      id = R.id.tilPayment;
      TextInputLayout tilPayment = ViewBindings.findChildViewById(rootView, id);
      if (tilPayment == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceStr;
      TextView tvBalanceStr = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceStr == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvFullNameStr;
      TextView tvFullNameStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameStr == null) {
        break missingId;
      }

      id = R.id.tvMethodStr;
      TextView tvMethodStr = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodStr == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly: neighbours such as the four
      // TextInputLayouts share a type, so a swap would still compile but bind the wrong views.
      return new FragmentAddPaymentFromDetailBinding((ConstraintLayout) rootView, actGroup,
          binding_actionBar, chipRole, chipRoleScroller, etComment, etDate, etPayment, lineHalf,
          loading, srlPaymentMain, tilComment, tilDate, tilGroup, tilPayment, tvBalance,
          tvBalanceStr, tvFullName, tvFullNameStr, tvMethodStr);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
