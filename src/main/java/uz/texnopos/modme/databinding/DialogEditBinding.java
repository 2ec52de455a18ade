/*
 * Gives typed access to the views of the dialog_edit layout: two TextViews named as cancel and
 * edit buttons, a name input, a ProgressBar and the tvPayment text. Either inflate overload
 * inflates dialog_edit and passes the root to bind. bind looks up all five views by ID in field
 * order and returns an instance only when none is missing, throwing otherwise. The fields are
 * public and final, so callers reach the views directly through the instance.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import uz.texnopos.modme.R;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextInputEditText etNewName;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvPayment;

  /**
   * Only bind calls this, after every lookup has returned a view, which is what allows each field
   * to be marked NonNull.
   */
  private DialogEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnEdit, @NonNull TextInputEditText etNewName,
      @NonNull ProgressBar loading, @NonNull TextView tvPayment) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.etNewName = etNewName;
    this.loading = loading;
    this.tvPayment = tvPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and parent, when given, only shapes the root's
    // LayoutParams. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.etNewName;
      TextInputEditText etNewName = ViewBindings.findChildViewById(rootView, id);
      if (etNewName == null) {
        break missingId;
      }

      id = R.id.loading;
      // Lookups use ViewBindings.findChildViewById, which searches only below rootView. A view
      // with this ID outside rootView's subtree counts as missing.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      return new DialogEditBinding((ConstraintLayout) rootView, btnCancel, btnEdit, etNewName,
          loading, tvPayment);
    }
    // A missing tvPayment is the last check, so it is reported only after the first four lookups
    // succeed. Its integer ID is turned into a name of the form package:id/tvPayment for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
