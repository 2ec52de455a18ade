/*
 * Wraps the item_add_student_phone layout in an object with typed, non-null references to a text
 * field, its TextInputLayout and a close icon under a ConstraintLayout root. The inflate overloads
 * hand the new view to bind, which looks up the three children in a fixed order and either returns
 * a holder with every field set or throws naming the first absent id.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

@SuppressWarnings("all")
public final class ItemAddStudentPhoneBinding implements ViewBinding {
  /**
   * The very View bind received, returned unchanged by getRoot so the caller can place the row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etForm;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final TextInputLayout tilForm;

  private ItemAddStudentPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etForm, @NonNull ImageView ivCloseIcon,
      @NonNull TextInputLayout tilForm) {
    this.rootView = rootView;
    this.etForm = etForm;
    this.ivCloseIcon = ivCloseIcon;
    this.tilForm = tilForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddStudentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddStudentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; the attach step below is separate, and it throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_add_student_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddStudentPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etForm;
      // Lookups run etForm, ivCloseIcon, tilForm; the first miss leaves its id in id and jumps
      // out.
      TextInputEditText etForm = ViewBindings.findChildViewById(rootView, id);
      if (etForm == null) {
        break missingId;
      }

      id = R.id.ivCloseIcon;
      ImageView ivCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = R.id.tilForm;
      TextInputLayout tilForm = ViewBindings.findChildViewById(rootView, id);
      if (tilForm == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root view is not a ConstraintLayout.
      return new ItemAddStudentPhoneBinding((ConstraintLayout) rootView, etForm, ivCloseIcon,
          tilForm);
    }
    // Example: a row lacking ivCloseIcon leaves id as R.id.ivCloseIcon, giving a message ending in
    // a name like package:id/ivCloseIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
