/*
 * Turns an inflated fragment_sign_in tree into an object with one typed, non-null field per
 * required view: a button, two edit texts, their two TextInputLayout wrappers and three text
 * views. inflate builds the tree without letting the inflater attach it, optionally adds it to the
 * parent, and passes the root to bind. bind resolves the eight IDs one after another and
 * constructs the binding only when every one is found. Otherwise, a NullPointerException names the
 * first missing ID.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * Typed handles to fragment_sign_in: the company name, phone and password fields, the sign-in
 * button and the two links.
 */
public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView tvChangeCompany;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvOpenSite;

  /**
   * Arguments arrive in the same order as the lookups in bind; the constructor only stores them.
   */
  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSignIn, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPhone, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPhone, @NonNull TextView tvChangeCompany,
      @NonNull TextView tvCompanyName, @NonNull TextView tvOpenSite) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.tilPassword = tilPassword;
    this.tilPhone = tilPhone;
    this.tvChangeCompany = tvChangeCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvOpenSite = tvOpenSite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached and the root's layout parameters from the XML are not
   * generated.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is always the layout root that bind
    // expects; passing parent still lets the inflater build layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break, it names the view that was not found.
    int id;
    // Labeled block: each break skips the constructor call and jumps to the exception code after
    // the block.
    missingId: {
      id = R.id.btnSignIn;
      // The generic result of findChildViewById takes the variable's type, so a view of another
      // class under this ID fails here with ClassCastException; an absent ID gives null.
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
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

      id = R.id.tvChangeCompany;
      TextView tvChangeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCompany == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvOpenSite;
      TextView tvOpenSite = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSite == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a requirement; a different root type throws
      // ClassCastException after all eight lookups have succeeded.
      return new FragmentSignInBinding((ConstraintLayout) rootView, btnSignIn, etPassword,
          etPhone, tilPassword, tilPhone, tvChangeCompany, tvCompanyName, tvOpenSite);
    }
    // For a missing tilPhone, the message becomes Missing required view with ID:
    // uz.texnopos.modme:id/tilPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
