/*
 * Holds typed references to the views of the fragment_course_payment layout, so callers can reach
 * them without repeated lookups. A caller gets an instance either from inflate, which builds the
 * layout and hands its root to bind, or from bind directly on a view tree that already exists.
 * bind looks up the sixteen required IDs one after another. It wraps the included action bar in
 * its own ActionBarExpenseBinding. It constructs the object only after every lookup has succeeded;
 * the first missing ID ends the search with an exception that names it. All references are final,
 * so an instance describes one view tree for its whole life.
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

public final class FragmentCoursePaymentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot, which returns it with
   * its narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a view but the nested binding built from the included action bar view, so that
   * layout's own children are reached through it.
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
  public final RecyclerView coursePayment;

  @NonNull
  public final TextInputEditText etDateFrom;

  @NonNull
  public final TextInputEditText etDateTo;

  @NonNull
  public final Guideline lineCoins2;

  @NonNull
  public final Guideline lineHalf;

  @NonNull
  public final SwipeRefreshLayout srlCoursePayment;

  @NonNull
  public final TextInputLayout tilDateFrom;

  @NonNull
  public final TextInputLayout tilDateTo;

  @NonNull
  public final TextView tvCoursePayment;

  @NonNull
  public final TextView tvCoursePaymentCount;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null; the constructor stores them without checking them again.
   */
  private FragmentCoursePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarExpenseBinding actionBar, @NonNull ConstraintLayout backdrop,
      @NonNull MaterialButton btnFilter, @NonNull CardView cdAllPayments,
      @NonNull ConstraintLayout container, @NonNull RecyclerView coursePayment,
      @NonNull TextInputEditText etDateFrom, @NonNull TextInputEditText etDateTo,
      @NonNull Guideline lineCoins2, @NonNull Guideline lineHalf,
      @NonNull SwipeRefreshLayout srlCoursePayment, @NonNull TextInputLayout tilDateFrom,
      @NonNull TextInputLayout tilDateTo, @NonNull TextView tvCoursePayment,
      @NonNull TextView tvCoursePaymentCount, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backdrop = backdrop;
    this.btnFilter = btnFilter;
    this.cdAllPayments = cdAllPayments;
    this.container = container;
    this.coursePayment = coursePayment;
    this.etDateFrom = etDateFrom;
    this.etDateTo = etDateTo;
    this.lineCoins2 = lineCoins2;
    this.lineHalf = lineHalf;
    this.srlCoursePayment = srlCoursePayment;
    this.tilDateFrom = tilDateFrom;
    this.tilDateTo = tilDateTo;
    this.tvCoursePayment = tvCoursePayment;
    this.tvCoursePaymentCount = tvCoursePaymentCount;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than the parent, and bind
    // needs that root; the parent is still used to build layout params of the matching type.
    View root = inflater.inflate(R.layout.fragment_course_payment, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursePaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so on a break it still holds the ID that failed.
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this order is reported.
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The included view is bound by its own class; anything missing inside it fails there and is
      // not reported by this block.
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

      id = R.id.coursePayment;
      RecyclerView coursePayment = ViewBindings.findChildViewById(rootView, id);
      if (coursePayment == null) {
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

      id = R.id.srlCoursePayment;
      SwipeRefreshLayout srlCoursePayment = ViewBindings.findChildViewById(rootView, id);
      if (srlCoursePayment == null) {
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

      id = R.id.tvCoursePayment;
      TextView tvCoursePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePayment == null) {
        break missingId;
      }

      id = R.id.tvCoursePaymentCount;
      TextView tvCoursePaymentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePaymentCount == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the root of the layout
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentCoursePaymentBinding((ConstraintLayout) rootView, binding_actionBar,
          backdrop, btnFilter, cdAllPayments, container, coursePayment, etDateFrom, etDateTo,
          lineCoins2, lineHalf, srlCoursePayment, tilDateFrom, tilDateTo, tvCoursePayment,
          tvCoursePaymentCount, tvEmpty);
    }
    // getResourceName gives the full package:type/entry form; for example, a missing tvEmpty
    // produces a name ending in id/tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception, rather than returning null, means callers of bind and inflate
    // never receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
