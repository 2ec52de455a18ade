/*
 * Wraps the inflated fragment_group_payment layout and holds typed references to its required
 * views: the ConstraintLayout root, the included action bar wrapped as an ActionBarExpenseBinding,
 * two date inputs with their TextInputLayouts, a filter button, a RecyclerView under a
 * SwipeRefreshLayout, two Guidelines and several text views. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so every instance has every field set.
 * bind looks each id up in a fixed order and stops at the first one it cannot find. It then throws
 * NullPointerException naming that id instead of returning a partly filled object.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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

public final class FragmentGroupPaymentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout;
   * bind obtains it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for the included action bar, not the raw View found under R.id.actionBar, so
   * views inside the action bar are reached through this object.
   */
  @NonNull
  public final ActionBarExpenseBinding actionBar;

  @NonNull
  public final ConstraintLayout backdrop;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final CardView cdAllPayments;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText etDateFrom;

  @NonNull
  public final TextInputEditText etDateTo;

  @NonNull
  public final RecyclerView groupPayment;

  /**
   * Guidelines are only layout anchors, but bind still requires them: removing lineCoins2 or
   * lineHalf from the layout makes bind throw.
   */
  @NonNull
  public final Guideline lineCoins2;

  @NonNull
  public final Guideline lineHalf;

  @NonNull
  public final SwipeRefreshLayout srlGroupPayment;

  @NonNull
  public final TextInputLayout tilDateFrom;

  @NonNull
  public final TextInputLayout tilDateTo;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGroupPayment;

  @NonNull
  public final TextView tvGroupPaymentCount;

  /**
   * Private, so bind is the only way in; it receives views that bind has already checked for null
   * and stores them as given.
   */
  private FragmentGroupPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarExpenseBinding actionBar, @NonNull ConstraintLayout backdrop,
      @NonNull MaterialButton btnFilter, @NonNull CardView cdAllPayments,
      @NonNull ConstraintLayout container, @NonNull TextInputEditText etDateFrom,
      @NonNull TextInputEditText etDateTo, @NonNull RecyclerView groupPayment,
      @NonNull Guideline lineCoins2, @NonNull Guideline lineHalf,
      @NonNull SwipeRefreshLayout srlGroupPayment, @NonNull TextInputLayout tilDateFrom,
      @NonNull TextInputLayout tilDateTo, @NonNull TextView tvEmpty,
      @NonNull TextView tvGroupPayment, @NonNull TextView tvGroupPaymentCount) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backdrop = backdrop;
    this.btnFilter = btnFilter;
    this.cdAllPayments = cdAllPayments;
    this.container = container;
    this.etDateFrom = etDateFrom;
    this.etDateTo = etDateTo;
    this.groupPayment = groupPayment;
    this.lineCoins2 = lineCoins2;
    this.lineHalf = lineHalf;
    this.srlGroupPayment = srlGroupPayment;
    this.tilDateFrom = tilDateFrom;
    this.tilDateTo = tilDateTo;
    this.tvEmpty = tvEmpty;
    this.tvGroupPayment = tvGroupPayment;
    this.tvGroupPaymentCount = tvGroupPaymentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is built with no parent, so its root gets
   * no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentGroupPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent; a given parent only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_group_payment, parent, false);
    // With attachToParent true the parent must be non-null or addView throws NullPointerException;
    // the one-argument overload avoids this only because it also passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupPaymentBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup it still holds the id that failed and
    // the code after the block can name it.
    int id;
    // Labelled block: each break jumps past the return straight to the throw below, and the block
    // can only end normally through that return.
    missingId: {
      id = R.id.actionBar;
      // The action bar is first found as a plain View; a null here breaks out before
      // ActionBarExpenseBinding.bind is ever called.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarExpenseBinding binding_actionBar = ActionBarExpenseBinding.bind(actionBar);

      id = R.id.backdrop;
      ConstraintLayout backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.cdAllPayments;
      CardView cdAllPayments = ViewBindings.findChildViewById(rootView, id);
      if (cdAllPayments == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.groupPayment;
      RecyclerView groupPayment = ViewBindings.findChildViewById(rootView, id);
      if (groupPayment == null) {
        break missingId;
      }

      id = R.id.lineCoins2;
      Guideline lineCoins2 = ViewBindings.findChildViewById(rootView, id);
      if (lineCoins2 == null) {
        break missingId;
      }

      id = R.id.lineHalf;
      Guideline lineHalf = ViewBindings.findChildViewById(rootView, id);
      if (lineHalf == null) {
        break missingId;
      }

      id = R.id.srlGroupPayment;
      SwipeRefreshLayout srlGroupPayment = ViewBindings.findChildViewById(rootView, id);
      if (srlGroupPayment == null) {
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

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvGroupPayment;
      TextView tvGroupPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPayment == null) {
        break missingId;
      }

      id = R.id.tvGroupPaymentCount;
      TextView tvGroupPaymentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPaymentCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, after all the lookups have passed.
      return new FragmentGroupPaymentBinding((ConstraintLayout) rootView, binding_actionBar,
          backdrop, btnFilter, cdAllPayments, container, etDateFrom, etDateTo, groupPayment,
          lineCoins2, lineHalf, srlGroupPayment, tilDateFrom, tilDateTo, tvEmpty, tvGroupPayment,
          tvGroupPaymentCount);
    }
    // Only the first missing view in the order checked above is reported, by resource name rather
    // than number: if etDateTo and tvEmpty are both absent, the message names R.id.etDateTo alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
