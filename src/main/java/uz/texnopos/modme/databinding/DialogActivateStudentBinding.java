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
 * Typed references to the views of dialog_activate_student. The included action bar is held as its
 * own binding rather than as a view.
 */
public final class DialogActivateStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarStudentDialogBinding actionBar;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputLayout tilDate;

  /**
   * Private. Instances come only from bind, after every view has been found.
   */
  private DialogActivateStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarStudentDialogBinding actionBar, @NonNull MaterialButton btnSend,
      @NonNull TextInputEditText etDate, @NonNull TextInputLayout tilDate) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnSend = btnSend;
    this.etDate = etDate;
    this.tilDate = tilDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivateStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivateStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_activate_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivateStudentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The included view is wrapped in its binding type before the other lookups, so a missing
      // action bar is reported ahead of every other view.
      ActionBarStudentDialogBinding binding_actionBar = ActionBarStudentDialogBinding.bind(actionBar);

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etDate;
      TextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws. GroupDetailFragment also binds
      // ActionBarStudentDialogBinding on this same root.
      return new DialogActivateStudentBinding((ConstraintLayout) rootView, binding_actionBar,
          btnSend, etDate, tilDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
