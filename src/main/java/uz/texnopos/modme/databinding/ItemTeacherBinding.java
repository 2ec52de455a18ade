/*
 * Gives typed access to the nine views of the item_teacher layout. The inflate overloads create
 * the view tree and hand its root to bind. bind treats the root as a CardView and looks up the
 * other eight children by id in order. It builds the binding only when every child is found, and
 * otherwise throws with the name of the first missing id.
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

public final class ItemTeacherBinding implements ViewBinding {
  /**
   * The layout's top view. It is the same object as cvTeacher, because bind takes both from the
   * cast root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvTeacher;

  @NonNull
  public final ImageView imgOptions;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Although typed as a Guideline, this is looked up like every other child. A missing guideline
   * therefore stops bind just as a missing text view would.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final ConstraintLayout rlLayout;

  @NonNull
  public final TextView tvGroups;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemTeacherBinding(@NonNull CardView rootView, @NonNull CardView cvTeacher,
      @NonNull ImageView imgOptions, @NonNull ImageView ivCall, @NonNull ImageView ivDelete,
      @NonNull Guideline line, @NonNull ConstraintLayout rlLayout, @NonNull TextView tvGroups,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cvTeacher = cvTeacher;
    this.imgOptions = imgOptions;
    this.ivCall = ivCall;
    this.ivDelete = ivDelete;
    this.line = line;
    this.rlLayout = rlLayout;
    this.tvGroups = tvGroups;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. The
    // parent, when supplied, only provides layout params, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_teacher, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails at the first missing id in the order imgOptions, ivCall, ivDelete, line, rlLayout,
   * tvGroups, tvName, tvPhone. For example, if ivCall is absent, the message names ivCall and none
   * of the later ids are looked up.
   */
  @NonNull
  public static ItemTeacherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The root is cast first, so a layout whose root is not a CardView throws ClassCastException
      // before any id lookup.
      CardView cvTeacher = (CardView) rootView;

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

      id = R.id.tvGroups;
      TextView tvGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvGroups == null) {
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

      return new ItemTeacherBinding((CardView) rootView, cvTeacher, imgOptions, ivCall, ivDelete,
          line, rlLayout, tvGroups, tvName, tvPhone);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into the name
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
