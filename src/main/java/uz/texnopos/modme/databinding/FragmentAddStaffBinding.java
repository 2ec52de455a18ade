/*
 * Holds typed references to the views of a form layout so callers reach them without repeated
 * lookups. The form has name, phone, password and date fields, a radio group with two buttons, a
 * chip group in a scroll view, and a send button. A caller gets an instance either from inflate,
 * which builds R.layout.fragment_add_staff and hands the result to bind, or from bind directly on
 * a view it already has. bind resolves seventeen child views by ID in a fixed order and stops at
 * the first missing one with a NullPointerException naming it. Once built, every field is final
 * and non-null.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

public final class FragmentAddStaffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarAddBinding actionBar;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final Guideline lineHalf;

  @NonNull
  public final RadioButton radioButtonMan;

  @NonNull
  public final RadioButton radioButtonWoman;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ChipGroup roles;

  @NonNull
  public final ScrollView rolesScroller;

  @NonNull
  public final NestedScrollView srlPaymentMain;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextInputLayout tilDate;

  private FragmentAddStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarAddBinding actionBar, @NonNull MaterialButton btnSend,
      @NonNull TextInputEditText editTextPassword, @NonNull TextInputEditText etDate,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPhone,
      @NonNull TextInputLayout layoutPassword, @NonNull Guideline lineHalf,
      @NonNull RadioButton radioButtonMan, @NonNull RadioButton radioButtonWoman,
      @NonNull RadioGroup radioGroup, @NonNull ChipGroup roles, @NonNull ScrollView rolesScroller,
      @NonNull NestedScrollView srlPaymentMain, @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextInputLayout textInputLayoutPhone, @NonNull TextInputLayout tilDate) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnSend = btnSend;
    this.editTextPassword = editTextPassword;
    this.etDate = etDate;
    this.etName = etName;
    this.etPhone = etPhone;
    this.layoutPassword = layoutPassword;
    this.lineHalf = lineHalf;
    this.radioButtonMan = radioButtonMan;
    this.radioButtonWoman = radioButtonWoman;
    this.radioGroup = radioGroup;
    this.roles = roles;
    this.rolesScroller = rolesScroller;
    this.srlPaymentMain = srlPaymentMain;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.tilDate = tilDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent only supplies layout params, and inflate
    // then returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_add_staff, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddStaffBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed, which the
    // message below reports.
    int id;
    // Each lookup that succeeds falls through to the next; any null jumps past the return to the
    // throw, so an instance is built only when all views were found.
    missingId: {
      id = R.id.actionBar;
      // Searches the root's descendants for this ID and yields null instead of throwing when none
      // matches.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar is found as a plain View and then wrapped by ActionBarAddBinding.bind; the
      // field keeps that binding, not the view.
      ActionBarAddBinding binding_actionBar = ActionBarAddBinding.bind(actionBar);

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.etDate;
      TextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.lineHalf;
      Guideline lineHalf = ViewBindings.findChildViewById(rootView, id);
      if (lineHalf == null) {
        break missingId;
      }

      id = R.id.radioButtonMan;
      RadioButton radioButtonMan = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMan == null) {
        break missingId;
      }

      id = R.id.radioButtonWoman;
      RadioButton radioButtonWoman = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWoman == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.roles;
      ChipGroup roles = ViewBindings.findChildViewById(rootView, id);
      if (roles == null) {
        break missingId;
      }

      id = R.id.rolesScroller;
      ScrollView rolesScroller = ViewBindings.findChildViewById(rootView, id);
      if (rolesScroller == null) {
        break missingId;
      }

      id = R.id.srlPaymentMain;
      NestedScrollView srlPaymentMain = ViewBindings.findChildViewById(rootView, id);
      if (srlPaymentMain == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhone;
      TextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAddStaffBinding((ConstraintLayout) rootView, binding_actionBar, btnSend,
          editTextPassword, etDate, etName, etPhone, layoutPassword, lineHalf, radioButtonMan,
          radioButtonWoman, radioGroup, roles, rolesScroller, srlPaymentMain, textInputLayoutName,
          textInputLayoutPhone, tilDate);
    }
    // Turns the failing numeric ID into its full resource name. For example, if etDate is absent,
    // id is still R.id.etDate at the break, and the message ends with the package-qualified name
    // of id/etDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
