/*
 * Turns the fragment_add_new_teacher layout into an object with one final field per required view.
 * inflate builds the tree and passes its root to bind, which looks up each view in a fixed order
 * and stops at the first one that is absent, throwing with that view's resource name. When all are
 * present, the private constructor stores them. The view under R.id.actionBar is kept as an
 * ActionBarAddBinding instead of a raw view.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

/**
 * Instances are made only through bind, and all fields are final, so the references are fixed for
 * the life of the object.
 */
public final class FragmentAddNewTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding object built by ActionBarAddBinding.bind from the view found under R.id.actionBar,
   * giving access to that bar's own children.
   */
  @NonNull
  public final ActionBarAddBinding actionBar;

  @NonNull
  public final MaterialButton btnSend;

  /**
   * A ConstraintLayout found under the root, separate from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final Guideline lineHalf;

  @NonNull
  public final RadioButton radioButtonMan;

  @NonNull
  public final RadioButton radioButtonWoman;

  /**
   * radioGroup, radioButtonMan and radioButtonWoman are looked up independently; bind does not
   * check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextView tvAddPassword;

  private FragmentAddNewTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarAddBinding actionBar, @NonNull MaterialButton btnSend,
      @NonNull ConstraintLayout clMore, @NonNull TextInputEditText etDate,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPhone, @NonNull ImageView imgMore, @NonNull Guideline lineHalf,
      @NonNull RadioButton radioButtonMan, @NonNull RadioButton radioButtonWoman,
      @NonNull RadioGroup radioGroup, @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextInputLayout textInputLayoutPassword, @NonNull TextInputLayout textInputLayoutPhone,
      @NonNull TextInputLayout tilDate, @NonNull TextView tvAddPassword) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnSend = btnSend;
    this.clMore = clMore;
    this.etDate = etDate;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.imgMore = imgMore;
    this.lineHalf = lineHalf;
    this.radioButtonMan = radioButtonMan;
    this.radioButtonWoman = radioButtonWoman;
    this.radioGroup = radioGroup;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.tilDate = tilDate;
    this.tvAddPassword = tvAddPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself; attaching is done separately
    // below when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_add_new_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent view instead of returning a partly filled binding; rootView must
   * also be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentAddNewTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Lookups run in the order of the fields, and id is updated before each one. For example, if
    // btnSend is found but clMore is not, id is R.id.clMore when the block is left.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so ActionBarAddBinding.bind never
      // receives null and a missing action bar is reported under R.id.actionBar.
      ActionBarAddBinding binding_actionBar = ActionBarAddBinding.bind(actionBar);

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.clMore;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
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

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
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

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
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

      // Last lookup; tvAddPassword is required like the rest, so a layout without it makes every
      // bind call throw.
      id = R.id.tvAddPassword;
      TextView tvAddPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPassword == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups have passed.
      return new FragmentAddNewTeacherBinding((ConstraintLayout) rootView, binding_actionBar,
          btnSend, clMore, etDate, etName, etPassword, etPhone, imgMore, lineHalf, radioButtonMan,
          radioButtonWoman, radioGroup, textInputLayoutName, textInputLayoutPassword,
          textInputLayoutPhone, tilDate, tvAddPassword);
    }
    // Runs only after a break; getResourceName converts the stored numeric id into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, so the caller never
    // gets a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
