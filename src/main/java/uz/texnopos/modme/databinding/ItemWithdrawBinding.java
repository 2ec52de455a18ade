/*
 * Gives typed access to the views of the item_withdraw layout. The inflate overloads build the
 * tree and pass its root to bind. bind looks up eight children by id in a fixed order and returns
 * a binding that holds them alongside the root CardView. If any child is absent, it throws with
 * the first missing id's resource name. The field names are camel case while several ids use
 * underscores, for example iv_cancel becomes ivCancel, so searches by name must use the id
 * spelling.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemWithdrawBinding implements ViewBinding {
  /**
   * Set from the cast root in bind. Unlike the other bindings in this package, no separate public
   * field exposes the root here, so getRoot is the only way to reach it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blackLine;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvUser;

  private ItemWithdrawBinding(@NonNull CardView rootView, @NonNull View blackLine,
      @NonNull AppCompatImageView ivCancel, @NonNull Guideline line, @NonNull TextView tvComment,
      @NonNull TextView tvCreatedTime, @NonNull TextView tvCreator, @NonNull TextView tvSum,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.blackLine = blackLine;
    this.ivCancel = ivCancel;
    this.line = line;
    this.tvComment = tvComment;
    this.tvCreatedTime = tvCreatedTime;
    this.tvCreator = tvCreator;
    this.tvSum = tvSum;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflater returns the layout root rather than parent.
    // The manual addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.item_withdraw, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order blackLine, iv_cancel, line, tv_comment, tv_created_time, tv_creator,
   * tvSum, tv_user. For example, if tv_comment is missing, the error names tv_comment and the
   * later ids are never searched.
   */
  @NonNull
  public static ItemWithdrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.blackLine;
      View blackLine = ViewBindings.findChildViewById(rootView, id);
      if (blackLine == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      // The AppCompatImageView type comes from the layout's view class. findChildViewById has a
      // generic result, so a different class would throw ClassCastException here.
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_created_time;
      TextView tvCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedTime == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root is cast to CardView only at this point, after all eight lookups. A wrong root
      // type therefore fails with ClassCastException only once every child has been found.
      return new ItemWithdrawBinding((CardView) rootView, blackLine, ivCancel, line, tvComment,
          tvCreatedTime, tvCreator, tvSum, tvUser);
    }
    // Reached only through a break, with id holding the failed lookup. Its resource name is used
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
