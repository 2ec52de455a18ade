/*
 * Binds the item_staff layout into final non-null fields. The layout is a card root, exposed both
 * by getRoot and as cvStaff, containing a constraint layout, three image views, a guideline and
 * three text views. inflate builds the view tree and delegates to bind, which resolves each child
 * by id. bind either returns a binding with every field set or throws with the resource name of
 * the first missing id. Unlike the other fields, cvStaff comes from casting the root, so it can
 * never be reported missing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemStaffBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvStaff;

  @NonNull
  public final ImageView imgOptions;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final Guideline line;

  @NonNull
  public final ConstraintLayout rlLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRoles;

  private ItemStaffBinding(@NonNull CardView rootView, @NonNull CardView cvStaff,
      @NonNull ImageView imgOptions, @NonNull ImageView ivCall, @NonNull ImageView ivDelete,
      @NonNull Guideline line, @NonNull ConstraintLayout rlLayout, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvRoles) {
    this.rootView = rootView;
    this.cvStaff = cvStaff;
    this.imgOptions = imgOptions;
    this.ivCall = ivCall;
    this.ivDelete = ivDelete;
    this.line = line;
    this.rlLayout = rlLayout;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRoles = tvRoles;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation. Attaching is done by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // cvStaff is the root itself and is taken before any lookup. A non-CardView root therefore
      // fails with ClassCastException before any child is searched. No break can happen until the
      // first lookup below has assigned id.
      CardView cvStaff = (CardView) rootView;

      // Seven lookups follow in field order. If imgOptions and ivCall are found but ivDelete is
      // not, id is R.id.ivDelete when the break fires and the error names ivDelete. In that case
      // line through tvRoles are never searched.
      id = R.id.imgOptions;
      ImageView imgOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgOptions == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      ConstraintLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRoles;
      TextView tvRoles = ViewBindings.findChildViewById(rootView, id);
      if (tvRoles == null) {
        break missingId;
      }

      // cvStaff and the root argument are the same object, so the binding holds the card in two
      // fields.
      return new ItemStaffBinding((CardView) rootView, cvStaff, imgOptions, ivCall, ivDelete, line,
          rlLayout, tvName, tvPhone, tvRoles);
    }
    // Reached only through a break, while id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
