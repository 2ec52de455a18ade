/*
 * Binds the children of the fragment_add_payment_from_main layout into one object of typed,
 * non-null view references. Its set of views differs from FragmentAddPaymentFromDetailBinding: it
 * adds actStudent, tilStudent, btnSend and a second ProgressBar, and it has no tvFullName or
 * tvFullNameStr. Both inflate methods end in bind, and bind checks every child by id in a fixed
 * order. Only when all are found does it call the private constructor. The first missing id aborts
 * with an exception that names it, so a partly filled binding is never returned.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

/**
 * Exposes one final field per referenced view, assigned once, so each field stays tied to the same
 * inflated tree for as long as the binding is kept.
 */
public final class FragmentAddPaymentFromMainBinding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot; bind casts the incoming view to
   * ConstraintLayout, so a differently typed root fails with ClassCastException before any
   * instance is made.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actGroup;

  @NonNull
  public final AutoCompleteTextView actStudent;

  /**
   * A nested binding over the view found under the actionBar id, so its children are reached
   * through ActionBarSaveBinding rather than looked up here.
   */
  @NonNull
  public final ActionBarSaveBinding actionBar;

  @NonNull
  public final MaterialButton btnSend;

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

  /**
   * loading and progressBar are two distinct ProgressBar views under separate ids; binding fails
   * if either one is absent from the layout.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar progressBar;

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
  public final TextInputLayout tilStudent;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceStr;

  @NonNull
  public final TextView tvMethodStr;

  /**
   * Private, so instances come only from bind; no argument is checked here because bind has
   * already confirmed each view exists.
   */
  private FragmentAddPaymentFromMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actGroup, @NonNull AutoCompleteTextView actStudent,
      @NonNull ActionBarSaveBinding actionBar, @NonNull MaterialButton btnSend,
      @NonNull ChipGroup chipRole, @NonNull ScrollView chipRoleScroller,
      @NonNull TextInputEditText etComment, @NonNull TextInputEditText etDate,
      @NonNull TextInputEditText etPayment, @NonNull Guideline lineHalf,
      @NonNull ProgressBar loading, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView srlPaymentMain, @NonNull TextInputLayout tilComment,
      @NonNull TextInputLayout tilDate, @NonNull TextInputLayout tilGroup,
      @NonNull TextInputLayout tilPayment, @NonNull TextInputLayout tilStudent,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceStr, @NonNull TextView tvMethodStr) {
    this.rootView = rootView;
    this.actGroup = actGroup;
    this.actStudent = actStudent;
    this.actionBar = actionBar;
    this.btnSend = btnSend;
    this.chipRole = chipRole;
    this.chipRoleScroller = chipRoleScroller;
    this.etComment = etComment;
    this.etDate = etDate;
    this.etPayment = etPayment;
    this.lineHalf = lineHalf;
    this.loading = loading;
    this.progressBar = progressBar;
    this.srlPaymentMain = srlPaymentMain;
    this.tilComment = tilComment;
    this.tilDate = tilDate;
    this.tilGroup = tilGroup;
    this.tilPayment = tilPayment;
    this.tilStudent = tilStudent;
    this.tvBalance = tvBalance;
    this.tvBalanceStr = tvBalanceStr;
    this.tvMethodStr = tvMethodStr;
  }

  /**
   * Returns the exact root given to bind; all public fields are descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and no attaching, so the inflater has no parent from which
   * to build layout params for the root.
   */
  @NonNull
  public static FragmentAddPaymentFromMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentFromMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the new root itself rather than the
    // parent, while a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_add_payment_from_main, parent, false);
    // Attaching is done manually; a null parent combined with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the listed order, so with several views absent the message names the earliest:
   * if actStudent and btnSend are both missing, it names actStudent.
   */
  @NonNull
  public static FragmentAddPaymentFromMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any failed lookup leaves this block early and skips the return, so the code after the block
    // runs with id still set to the failing lookup's id.
    missingId: {
      id = R.id.act_group;
      // findChildViewById searches the root's descendants and yields null for an absent id instead
      // of throwing; each null check below depends on that.
      AutoCompleteTextView actGroup = ViewBindings.findChildViewById(rootView, id);
      if (actGroup == null) {
        break missingId;
      }

      id = R.id.actStudent;
      AutoCompleteTextView actStudent = ViewBindings.findChildViewById(rootView, id);
      if (actStudent == null) {
        break missingId;
      }

      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ActionBarSaveBinding.bind is never handed
      // null.
      ActionBarSaveBinding binding_actionBar = ActionBarSaveBinding.bind(actionBar);

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tilStudent;
      TextInputLayout tilStudent = ViewBindings.findChildViewById(rootView, id);
      if (tilStudent == null) {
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

      id = R.id.tvMethodStr;
      TextView tvMethodStr = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodStr == null) {
        break missingId;
      }

      // Argument order has to mirror the constructor: several neighbours share a type, such as the
      // five TextInputLayouts and the two ProgressBars, so a swap would still compile but bind the
      // wrong views.
      return new FragmentAddPaymentFromMainBinding((ConstraintLayout) rootView, actGroup, actStudent,
          binding_actionBar, btnSend, chipRole, chipRoleScroller, etComment, etDate, etPayment,
          lineHalf, loading, progressBar, srlPaymentMain, tilComment, tilDate, tilGroup, tilPayment,
          tilStudent, tvBalance, tvBalanceStr, tvMethodStr);
    }
    // getResourceName maps the numeric id to its package:type/name string so the failure message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
