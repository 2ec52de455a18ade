/*
 * Binds the expense-entry form layout to typed fields, with the included save bar exposed as its
 * own binding object. Both inflate overloads create the ConstraintLayout-rooted tree and end in
 * bind. bind looks up each child by ID in a fixed order and builds the instance only after every
 * lookup succeeds. The fields are final and set once, so one binding stays tied to one view tree.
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

import com.google.android.material.textfield.TextInputEditText;

import uz.texnopos.modme.R;

public final class FragmentExpenseAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actCategory;

  /**
   * Typed as the save bar's binding object, built from the included view during bind.
   */
  @NonNull
  public final ActionBarSaveBinding actionBar;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etSum;

  private FragmentExpenseAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actCategory, @NonNull ActionBarSaveBinding actionBar,
      @NonNull TextInputEditText etDate, @NonNull TextInputEditText etDescription,
      @NonNull TextInputEditText etSum) {
    this.rootView = rootView;
    this.actCategory = actCategory;
    this.actionBar = actionBar;
    this.etDate = etDate;
    this.etDescription = etDescription;
    this.etSum = etSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpenseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params; passing false keeps the inflater from
    // adding the view itself.
    View root = inflater.inflate(R.layout.fragment_expense_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpenseAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actCategory;
      // The declared type of the variable drives the generic lookup. A view with this ID but of
      // another class fails here with ClassCastException rather than returning null.
      AutoCompleteTextView actCategory = ViewBindings.findChildViewById(rootView, id);
      if (actCategory == null) {
        break missingId;
      }

      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Binding the include at this point means anything its bind raises comes before etDate and
      // the later fields are looked up.
      ActionBarSaveBinding binding_actionBar = ActionBarSaveBinding.bind(actionBar);

      id = R.id.etDate;
      TextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etSum;
      TextInputEditText etSum = ViewBindings.findChildViewById(rootView, id);
      if (etSum == null) {
        break missingId;
      }

      // The argument order must match the constructor, because three of the parameters share the
      // TextInputEditText type and a swap would still compile.
      return new FragmentExpenseAddBinding((ConstraintLayout) rootView, actCategory,
          binding_actionBar, etDate, etDescription, etSum);
    }
    // id still holds the ID of the lookup that broke out. If etSum alone is absent, the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
