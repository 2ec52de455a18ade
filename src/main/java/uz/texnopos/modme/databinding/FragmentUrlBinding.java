/*
 * Binds the fragment_url layout, a ConstraintLayout holding a send button, an address input made
 * of a TextInputLayout and its TextInputEditText, two image views and a Guideline. The fields
 * exist so callers can read the entered address and react to the button without searching the
 * tree. Every instance comes from bind, reached directly or through inflate, which requires all
 * six children and stops at the first one absent.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

public final class FragmentUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  /**
   * The editable field inside tilAddress; text is read from here, while tilAddress is the wrapper
   * that carries hint and error display.
   */
  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final AppCompatImageView ivLang;

  @NonNull
  public final AppCompatImageView ivLogoModme;

  /**
   * A Guideline is a View, so even this layout-only helper must be present in the tree or bind
   * fails.
   */
  @NonNull
  public final Guideline lineHalf;

  @NonNull
  public final TextInputLayout tilAddress;

  private FragmentUrlBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSend,
      @NonNull TextInputEditText etAddress, @NonNull AppCompatImageView ivLang,
      @NonNull AppCompatImageView ivLogoModme, @NonNull Guideline lineHalf,
      @NonNull TextInputLayout tilAddress) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etAddress = etAddress;
    this.ivLang = ivLang;
    this.ivLogoModme = ivLogoModme;
    this.lineHalf = lineHalf;
    this.tilAddress = tilAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree that the caller attaches itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through addView and only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; id is reassigned before every search, so at a break it names the
    // failed child, for example R.id.etAddress when the button is found but the edit text is not.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.iv_lang;
      AppCompatImageView ivLang = ViewBindings.findChildViewById(rootView, id);
      if (ivLang == null) {
        break missingId;
      }

      id = R.id.iv_logo_modme;
      AppCompatImageView ivLogoModme = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoModme == null) {
        break missingId;
      }

      id = R.id.lineHalf;
      // Found by id like any other child, so a layout that drops this guideline fails here even
      // though it draws nothing.
      Guideline lineHalf = ViewBindings.findChildViewById(rootView, id);
      if (lineHalf == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; all six children are non-null at this point.
      return new FragmentUrlBinding((ConstraintLayout) rootView, btnSend, etAddress, ivLang,
          ivLogoModme, lineHalf, tilAddress);
    }
    // The message is the fixed prefix followed by the full resource name of the id left in id,
    // such as the package:id/tilAddress form if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
