/*
 * Binds the dialog_bottom_sheet_admin layout to typed fields: two text views for adding a payment
 * and adding a student under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which checks that both views exist before constructing the instance.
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

public final class DialogBottomSheetAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddNewPayment;

  @NonNull
  public final TextView tvAddNewStudent;

  /**
   * Private, so instances are made only after bind has found both text views.
   */
  private DialogBottomSheetAdminBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddNewPayment, @NonNull TextView tvAddNewStudent) {
    this.rootView = rootView;
    this.tvAddNewPayment = tvAddNewPayment;
    this.tvAddNewStudent = tvAddNewStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is decided by attachToParent below,
    // and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it on the missing view: for example,
    // R.id.tvAddNewStudent when only that view is absent.
    missingId: {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogBottomSheetAdminBinding((LinearLayout) rootView, tvAddNewPayment,
          tvAddNewStudent);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
