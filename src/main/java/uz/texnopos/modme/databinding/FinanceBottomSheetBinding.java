/*
 * Binds the finance bottom sheet layout, a LinearLayout root with two text views, one for adding
 * an expense and one for adding a payment, exposed as fields. inflate builds the tree from
 * finance_bottom_sheet and passes it to bind. bind finds both children by id before creating the
 * binding, so a layout lacking either one throws instead of returning.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class FinanceBottomSheetBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, so bind requires the layout's top view to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddNewExpense;

  @NonNull
  public final TextView tvAddNewPayment;

  /**
   * Private, so each instance comes from bind with both text views already found.
   */
  private FinanceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddNewExpense, @NonNull TextView tvAddNewPayment) {
    this.rootView = rootView;
    this.tvAddNewExpense = tvAddNewExpense;
    this.tvAddNewPayment = tvAddNewPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. The addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.finance_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // tvAddNewExpense is checked before tvAddNewPayment. If both are missing, only tvAddNewExpense
    // is named in the error.
    missingId: {
      id = R.id.tvAddNewExpense;
      // The search covers only views below rootView, never rootView itself.
      TextView tvAddNewExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewExpense == null) {
        break missingId;
      }

      id = R.id.tvAddNewPayment;
      TextView tvAddNewPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewPayment == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FinanceBottomSheetBinding((LinearLayout) rootView, tvAddNewExpense,
          tvAddNewPayment);
    }
    // Converts the failed id to its package:type/name string, for example
    // uz.texnopos.modme:id/tvAddNewPayment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
