/*
 * Wraps the dialog_refund layout in typed view references. The inflate overloads build the view
 * tree and pass it to bind, which looks up each required child by ID. bind either returns a
 * binding holding all of them or throws, naming the first one it could not find.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

/**
 * Typed references to the views of dialog_refund, which has the same shape as dialog_calculate. The
 * included action bar is held as its own binding rather than as a view.
 */
public final class DialogRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarStudentDialogBinding actionBar;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText etPayment;

  @NonNull
  public final TextInputLayout tilPayment;

  private DialogRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarStudentDialogBinding actionBar, @NonNull MaterialButton btnSend,
      @NonNull TextInputEditText etPayment, @NonNull TextInputLayout tilPayment) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnSend = btnSend;
    this.etPayment = etPayment;
    this.tilPayment = tilPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; it joins parent only through the
    // addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just searched for, so a break reports the first absent view in lookup
    // order (actionBar, btnSend, etPayment, tilPayment); if btnSend and tilPayment are both
    // missing, btnSend is the one named.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarStudentDialogBinding binding_actionBar = ActionBarStudentDialogBinding.bind(actionBar);

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etPayment;
      TextInputEditText etPayment = ViewBindings.findChildViewById(rootView, id);
      if (etPayment == null) {
        break missingId;
      }

      id = R.id.tilPayment;
      TextInputLayout tilPayment = ViewBindings.findChildViewById(rootView, id);
      if (tilPayment == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogRefundBinding((ConstraintLayout) rootView, binding_actionBar, btnSend,
          etPayment, tilPayment);
    }
    // Reached only through a break; the numeric ID becomes its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
