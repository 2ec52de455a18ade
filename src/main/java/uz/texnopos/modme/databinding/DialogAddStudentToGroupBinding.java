/*
 * Binds the views of the dialog_add_student_to_group layout to typed fields: a group picker, a
 * date field, their input layouts, a send button and an included action bar with its own binding.
 * Callers get an instance from inflate, which builds the view tree and passes its root to bind, or
 * they call bind on a tree they already have. bind looks up each required view by id and throws if
 * one is absent, so every field of a returned instance is non-null.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

public final class DialogAddStudentToGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actGroup;

  @NonNull
  public final ActionBarStudentDialogBinding actionBar;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilGroup;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private DialogAddStudentToGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actGroup, @NonNull ActionBarStudentDialogBinding actionBar,
      @NonNull MaterialButton btnSend, @NonNull TextInputEditText etDate,
      @NonNull TextInputLayout tilDate, @NonNull TextInputLayout tilGroup) {
    this.rootView = rootView;
    this.actGroup = actGroup;
    this.actionBar = actionBar;
    this.btnSend = btnSend;
    this.etDate = etDate;
    this.tilDate = tilDate;
    this.tilGroup = tilGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddStudentToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddStudentToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. attachToRoot stays false
    // so that attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_add_student_to_group, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddStudentToGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching and breaks out of this block on a null
    // result, so after the block id holds the first missing view. Lookups run in field order: if
    // both etDate and tilGroup are absent, only etDate is reported.
    missingId: {
      id = R.id.actGroup;
      AutoCompleteTextView actGroup = ViewBindings.findChildViewById(rootView, id);
      if (actGroup == null) {
        break missingId;
      }

      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The included action bar is found as a plain View and then wrapped, so callers reach its
      // children through the actionBar field.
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

      id = R.id.tilGroup;
      TextInputLayout tilGroup = ViewBindings.findChildViewById(rootView, id);
      if (tilGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new DialogAddStudentToGroupBinding((ConstraintLayout) rootView, actGroup,
          binding_actionBar, btnSend, etDate, tilDate, tilGroup);
    }
    // getResourceName turns the numeric id into its readable type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
