/*
 * Binds the dialog_calculate layout to typed fields: an included action bar with its own binding,
 * a send button, and a payment field with its input layout, under a ConstraintLayout root. Callers
 * get an instance from inflate, which builds the tree and passes its root to bind, or from bind
 * directly. bind looks up the views in order, starting with the action bar. It returns only when
 * all of them are found and otherwise throws naming the missing one.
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

public final class DialogCalculateBinding implements ViewBinding {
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

  /**
   * Private, so every instance has already passed bind's lookups.
   */
  private DialogCalculateBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView below when requested.
    View root = inflater.inflate(R.layout.dialog_calculate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalculateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search first sets id, and a null result breaks to the throw below, so the exception
    // names the first missing view. For example, if etPayment is absent, the action bar and
    // btnSend are found and id stays R.id.etPayment.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar is fetched as a plain View and wrapped, so its children are reached through
      // the actionBar field rather than looked up here.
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

      // Requires the layout's root to be a ConstraintLayout, or the cast throws.
      return new DialogCalculateBinding((ConstraintLayout) rootView, binding_actionBar, btnSend,
          etPayment, tilPayment);
    }
    // Turns the numeric id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
