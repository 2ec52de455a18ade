/*
 * Holds typed references to every widget of the student-add form, so callers reach them without
 * repeated lookups. A caller either inflates the form through one of the two inflate overloads or
 * passes an already inflated root to bind. Both paths end in bind, which finds each required view
 * by id under the root and hands them all to the private constructor. The instance only stores the
 * references it was given, so every field stays fixed for its lifetime. getRoot returns the top
 * container, which is attached or returned as a fragment's content.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

/**
 * Instances exist only through bind, because the constructor is private, so every object has
 * passed the full missing-view check.
 */
public final class FragmentStudentAddBinding implements ViewBinding {
  /**
   * Top-level container of the inflated layout; bind fills it by casting the supplied root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text field with a suggestion list, found under R.id.actGroup; it is the first view bind
   * checks, so a layout missing it is reported before any other.
   */
  @NonNull
  public final AutoCompleteTextView actGroup;

  /**
   * Not a plain view but a nested binding built from the view with id actionBar, so its own
   * widgets are reached through this object rather than through fields here.
   */
  @NonNull
  public final ActionBarSaveBinding actionBar;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText etBirthDate;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * bind requires each of these icons to exist whatever its visibility, because a view lookup by
   * id does not skip hidden views.
   */
  @NonNull
  public final ImageView ivAddParentPhone;

  @NonNull
  public final ImageView ivAddPhone;

  @NonNull
  public final ImageView ivAddTelegram;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivPassport;

  @NonNull
  public final LinearLayout layoutId;

  /**
   * A Guideline is an invisible positioning helper; holding a reference lets callers read or
   * adjust the split it defines.
   */
  @NonNull
  public final Guideline lineHalf;

  /**
   * The two gender options are kept apart from rgGender, so a choice can be read either from each
   * button's checked state or from the group's checked id.
   */
  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  /**
   * Four lists for address, parent phone, phone and Telegram entries; bind only finds them, so the
   * caller must set adapters and layout managers before they show anything.
   */
  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final RecyclerView rcvParentPhone;

  @NonNull
  public final RecyclerView rcvPhone;

  @NonNull
  public final RecyclerView rcvTelegram;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * scrollView and svAdditionalContacts are separate ScrollView instances found by different ids,
   * so code that scrolls to a field must use the one that contains it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ScrollView svAdditionalContacts;

  /**
   * Errors and hints belong on these TextInputLayout wrappers, while typed text is read from the
   * matching edit fields.
   */
  @NonNull
  public final TextInputLayout tilBirthDate;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilGroup;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhone;

  /**
   * Three labels typed as AppCompatTextView, unlike tvGender, which is a plain TextView; each
   * field type must match the class of the view under that id or bind fails.
   */
  @NonNull
  public final AppCompatTextView tvAddGroup;

  @NonNull
  public final AppCompatTextView tvAddPassword;

  @NonNull
  public final AppCompatTextView tvAdditionalContacts;

  @NonNull
  public final TextView tvGender;

  /**
   * Only stores its arguments and performs no lookup or check; it relies on bind to pass non-null
   * views in the declared order.
   */
  private FragmentStudentAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actGroup, @NonNull ActionBarSaveBinding actionBar,
      @NonNull MaterialButton btnSend, @NonNull TextInputEditText etBirthDate,
      @NonNull TextInputEditText etComment, @NonNull TextInputEditText etDate,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPhone, @NonNull ImageView ivAddParentPhone,
      @NonNull ImageView ivAddPhone, @NonNull ImageView ivAddTelegram, @NonNull ImageView ivAddress,
      @NonNull ImageView ivPassport, @NonNull LinearLayout layoutId, @NonNull Guideline lineHalf,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RecyclerView rcvAddress,
      @NonNull RecyclerView rcvParentPhone, @NonNull RecyclerView rcvPhone,
      @NonNull RecyclerView rcvTelegram, @NonNull RadioGroup rgGender, @NonNull ScrollView scrollView,
      @NonNull ScrollView svAdditionalContacts, @NonNull TextInputLayout tilBirthDate,
      @NonNull TextInputLayout tilComment, @NonNull TextInputLayout tilDate,
      @NonNull TextInputLayout tilGroup, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilPhone,
      @NonNull AppCompatTextView tvAddGroup, @NonNull AppCompatTextView tvAddPassword,
      @NonNull AppCompatTextView tvAdditionalContacts, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.actGroup = actGroup;
    this.actionBar = actionBar;
    this.btnSend = btnSend;
    this.etBirthDate = etBirthDate;
    this.etComment = etComment;
    this.etDate = etDate;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivAddParentPhone = ivAddParentPhone;
    this.ivAddPhone = ivAddPhone;
    this.ivAddTelegram = ivAddTelegram;
    this.ivAddress = ivAddress;
    this.ivPassport = ivPassport;
    this.layoutId = layoutId;
    this.lineHalf = lineHalf;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rcvAddress = rcvAddress;
    this.rcvParentPhone = rcvParentPhone;
    this.rcvPhone = rcvPhone;
    this.rcvTelegram = rcvTelegram;
    this.rgGender = rgGender;
    this.scrollView = scrollView;
    this.svAdditionalContacts = svAdditionalContacts;
    this.tilBirthDate = tilBirthDate;
    this.tilComment = tilComment;
    this.tilDate = tilDate;
    this.tilGroup = tilGroup;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
    this.tilPhone = tilPhone;
    this.tvAddGroup = tvAddGroup;
    this.tvAddPassword = tvAddPassword;
    this.tvAdditionalContacts = tvAdditionalContacts;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the layout's own layout
    // attributes become LayoutParams suited to that parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_student_add, parent, false);
    // With attachToParent true, parent must be non-null, and the root is added as its last child
    // before bind runs, so the view is already in the hierarchy even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    // The labeled block lets a failed lookup skip the constructor call and fall through to the
    // throw below, with id still set to the view that was not found.
    missingId: {
      id = R.id.actGroup;
      // The result of findChildViewById is assigned to the declared type, so a view of a different
      // class under this id throws ClassCastException here rather than being treated as missing.
      AutoCompleteTextView actGroup = ViewBindings.findChildViewById(rootView, id);
      if (actGroup == null) {
        break missingId;
      }

      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The included action bar is wrapped in its own binding right after its null check, so
      // ActionBarSaveBinding.bind runs before btnSend and later ids are examined.
      ActionBarSaveBinding binding_actionBar = ActionBarSaveBinding.bind(actionBar);

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // Checks run strictly in this order. If both etName and tvGender are absent, the message
      // names etName, because the break happens there and tvGender is never reached.
      id = R.id.etBirthDate;
      TextInputEditText etBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDate == null) {
        break missingId;
      }

      id = R.id.etComment;
      TextInputEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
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

      id = R.id.ivAddParentPhone;
      ImageView ivAddParentPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivAddParentPhone == null) {
        break missingId;
      }

      id = R.id.ivAddPhone;
      ImageView ivAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhone == null) {
        break missingId;
      }

      id = R.id.ivAddTelegram;
      ImageView ivAddTelegram = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTelegram == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivPassport;
      ImageView ivPassport = ViewBindings.findChildViewById(rootView, id);
      if (ivPassport == null) {
        break missingId;
      }

      id = R.id.layoutId;
      LinearLayout layoutId = ViewBindings.findChildViewById(rootView, id);
      if (layoutId == null) {
        break missingId;
      }

      id = R.id.lineHalf;
      Guideline lineHalf = ViewBindings.findChildViewById(rootView, id);
      if (lineHalf == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rcvAddress;
      RecyclerView rcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddress == null) {
        break missingId;
      }

      id = R.id.rcvParentPhone;
      RecyclerView rcvParentPhone = ViewBindings.findChildViewById(rootView, id);
      if (rcvParentPhone == null) {
        break missingId;
      }

      id = R.id.rcvPhone;
      RecyclerView rcvPhone = ViewBindings.findChildViewById(rootView, id);
      if (rcvPhone == null) {
        break missingId;
      }

      id = R.id.rcvTelegram;
      RecyclerView rcvTelegram = ViewBindings.findChildViewById(rootView, id);
      if (rcvTelegram == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.svAdditionalContacts;
      ScrollView svAdditionalContacts = ViewBindings.findChildViewById(rootView, id);
      if (svAdditionalContacts == null) {
        break missingId;
      }

      id = R.id.tilBirthDate;
      TextInputLayout tilBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tilBirthDate == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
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

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tvAddGroup;
      AppCompatTextView tvAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroup == null) {
        break missingId;
      }

      id = R.id.tvAddPassword;
      AppCompatTextView tvAddPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPassword == null) {
        break missingId;
      }

      id = R.id.tvAdditionalContacts;
      AppCompatTextView tvAdditionalContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalContacts == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root element to
      // be a ConstraintLayout, otherwise ClassCastException is thrown even though all children
      // were found.
      return new FragmentStudentAddBinding((ConstraintLayout) rootView, actGroup, binding_actionBar,
          btnSend, etBirthDate, etComment, etDate, etName, etPassword, etPhone, ivAddParentPhone,
          ivAddPhone, ivAddTelegram, ivAddress, ivPassport, layoutId, lineHalf, rbFemale, rbMale,
          rcvAddress, rcvParentPhone, rcvPhone, rcvTelegram, rgGender, scrollView,
          svAdditionalContacts, tilBirthDate, tilComment, tilDate, tilGroup, tilName, tilPassword,
          tilPhone, tvAddGroup, tvAddPassword, tvAdditionalContacts, tvGender);
    }
    // id still holds the failed lookup; getResourceName turns it into a full name such as
    // uz.texnopos.modme:id/etName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to whoever called bind or inflate, so no binding object ever exists
    // for a layout that lacks any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
