/*
 * Binds the views of the dialog_add_student_to_this_group layout to typed fields: a student
 * picker, a date field, their input layouts, a send button and an included action bar with its own
 * binding. inflate builds the tree and passes its root to bind. bind resolves each required view
 * in turn and either returns a fully populated instance or throws naming the first view it could
 * not find.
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

public final class DialogAddStudentToThisGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actStudent;

  @NonNull
  public final ActionBarStudentDialogBinding actionBar;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilStudent;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private DialogAddStudentToThisGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actStudent, @NonNull ActionBarStudentDialogBinding actionBar,
      @NonNull MaterialButton btnSend, @NonNull TextInputEditText etDate,
      @NonNull TextInputLayout tilDate, @NonNull TextInputLayout tilStudent) {
    this.rootView = rootView;
    this.actStudent = actStudent;
    this.actionBar = actionBar;
    this.btnSend = btnSend;
    this.etDate = etDate;
    this.tilDate = tilDate;
    this.tilStudent = tilStudent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddStudentToThisGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddStudentToThisGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.dialog_add_student_to_this_group, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call, so callers that attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddStudentToThisGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, searches, and breaks out on null, so the code after this block sees the
    // id of the first missing view. For example, if only til_student is absent, the five earlier
    // lookups succeed and id is left as R.id.til_student.
    missingId: {
      // The snake_case ids act_student and til_student feed the camelCase fields actStudent and
      // tilStudent; a renamed id in the layout must be matched here.
      id = R.id.act_student;
      AutoCompleteTextView actStudent = ViewBindings.findChildViewById(rootView, id);
      if (actStudent == null) {
        break missingId;
      }

      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Wraps the included action bar's view in its own binding object, which the actionBar field
      // exposes.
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

      id = R.id.til_student;
      TextInputLayout tilStudent = ViewBindings.findChildViewById(rootView, id);
      if (tilStudent == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast assumes a ConstraintLayout root.
      return new DialogAddStudentToThisGroupBinding((ConstraintLayout) rootView, actStudent,
          binding_actionBar, btnSend, etDate, tilDate, tilStudent);
    }
    // Converts the numeric id into its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
