/*
 * Binds the dialog_bottom_sheet layout to typed fields: three text views for adding an expense, a
 * payment and a student, under a LinearLayout root. inflate creates the tree and passes its root
 * to bind. bind finds each view by id and either returns a complete instance or throws naming the
 * first absent view.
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

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddNewExpense;

  @NonNull
  public final TextView tvAddNewPayment;

  @NonNull
  public final TextView tvAddNewStudent;

  /**
   * Private, so instances come only from bind, after all three views have been located.
   */
  private DialogBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddNewExpense, @NonNull TextView tvAddNewPayment,
      @NonNull TextView tvAddNewStudent) {
    this.rootView = rootView;
    this.tvAddNewExpense = tvAddNewExpense;
    this.tvAddNewPayment = tvAddNewPayment;
    this.tvAddNewStudent = tvAddNewStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; parent is used only for layout params, and
    // attaching depends on the flag below.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run expense, payment, student. The first null breaks out with id still set to that
    // view's id, so a layout missing tvAddNewPayment is reported for tvAddNewPayment even if
    // tvAddNewStudent is also absent.
    missingId: {
      id = R.id.tvAddNewExpense;
      TextView tvAddNewExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewExpense == null) {
        break missingId;
      }

      id = R.id.tvAddNewPayment;
      TextView tvAddNewPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewPayment == null) {
        break missingId;
      }

      id = R.id.tvAddNewStudent;
      TextView tvAddNewStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewStudent == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new DialogBottomSheetBinding((LinearLayout) rootView, tvAddNewExpense, tvAddNewPayment,
          tvAddNewStudent);
    }
    // The resource name makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
