/*
 * Wraps the item_archive_enabled layout, rooted in a CardView, in an object holding eleven typed,
 * non-null view references: a divider, delete and return icons, an inner ConstraintLayout, text
 * views for date, id, name, phone, roles and staff name, and the card itself. Each inflate
 * overload hands the new view to bind, which finds ten children by id in a fixed order and reuses
 * the root as the card field. A missing child stops the search and throws with that id's name;
 * otherwise every field is set.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uz.texnopos.modme.R;

@SuppressWarnings("all")
public final class ItemArchiveEnabledBinding implements ViewBinding {
  /**
   * Refers to the same CardView as cvStaff, namely the View passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View blackLine;

  /**
   * Filled with the root itself rather than a child lookup, so it never triggers the missing-view
   * exception.
   */
  @NonNull
  public final CardView cvStaff;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ConstraintLayout rlLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MaterialTextView tvPhone;

  @NonNull
  public final TextView tvRoles;

  @NonNull
  public final TextView tvStaffName;

  private ItemArchiveEnabledBinding(@NonNull CardView rootView, @NonNull View blackLine,
      @NonNull CardView cvStaff, @NonNull ImageView ivDelete, @NonNull ImageView ivReturn,
      @NonNull ConstraintLayout rlLayout, @NonNull TextView tvDate, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull MaterialTextView tvPhone, @NonNull TextView tvRoles,
      @NonNull TextView tvStaffName) {
    this.rootView = rootView;
    this.blackLine = blackLine;
    this.cvStaff = cvStaff;
    this.ivDelete = ivDelete;
    this.ivReturn = ivReturn;
    this.rlLayout = rlLayout;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRoles = tvRoles;
    this.tvStaffName = tvStaffName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchiveEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, so the card gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchiveEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its layout params only; the addView below does the
    // attaching and needs parent non-null when attachToParent is true, otherwise
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_archive_enabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchiveEnabledBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blackLine;
      // Children are searched as blackLine, ivDelete, ivReturn, rlLayout, tvDate, tvId, tvName,
      // tvPhone, tvRoles, tvStaffName, stopping at the first that is absent.
      View blackLine = ViewBindings.findChildViewById(rootView, id);
      if (blackLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a CardView throws
      // ClassCastException at this point.
      CardView cvStaff = (CardView) rootView;

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      ConstraintLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MaterialTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRoles;
      TextView tvRoles = ViewBindings.findChildViewById(rootView, id);
      if (tvRoles == null) {
        break missingId;
      }

      id = R.id.tvStaffName;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      // The same CardView is passed as both rootView and cvStaff, so the two fields share one
      // object.
      return new ItemArchiveEnabledBinding((CardView) rootView, blackLine, cvStaff, ivDelete,
          ivReturn, rlLayout, tvDate, tvId, tvName, tvPhone, tvRoles, tvStaffName);
    }
    // Example: with ivReturn absent, the search stops after ivDelete with id equal to
    // R.id.ivReturn, and the message ends with a name like package:id/ivReturn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
