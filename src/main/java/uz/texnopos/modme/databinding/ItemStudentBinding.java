/*
 * Binds the item_student layout into final non-null fields. The layout is a card root holding two
 * plain indicator views, three image views, a guideline, a constraint layout and two text views.
 * inflate builds the view tree and passes the root to bind, which can also be called on a tree
 * inflated elsewhere. bind resolves the nine children by id in order and either returns a full
 * binding or throws a NullPointerException naming the first missing id. The indicator fields are
 * typed only as View, so any view class carrying those ids satisfies bind.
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

public final class ItemStudentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View indicatorGreen;

  @NonNull
  public final View indicatorRed;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final Guideline line;

  @NonNull
  public final ConstraintLayout rlLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemStudentBinding(@NonNull CardView rootView, @NonNull View indicatorGreen,
      @NonNull View indicatorRed, @NonNull ImageView ivCash, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPhone, @NonNull Guideline line, @NonNull ConstraintLayout rlLayout,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.indicatorGreen = indicatorGreen;
    this.indicatorRed = indicatorRed;
    this.ivCash = ivCash;
    this.ivDelete = ivDelete;
    this.ivPhone = ivPhone;
    this.line = line;
    this.rlLayout = rlLayout;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root returned through getRoot is detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The addView below attaches when
    // asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Nine lookups follow, each setting id before searching, and the first null breaks to the
    // throw. For example, if the two indicators and ivCash are found but ivDelete is absent, id is
    // R.id.ivDelete, so the error names ivDelete and the remaining five views are never searched.
    missingId: {
      id = R.id.indicatorGreen;
      View indicatorGreen = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGreen == null) {
        break missingId;
      }

      id = R.id.indicatorRed;
      View indicatorRed = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRed == null) {
        break missingId;
      }

      id = R.id.ivCash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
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

      // Reached only when all nine children were found. The root must be a CardView, or this cast
      // throws ClassCastException.
      return new ItemStudentBinding((CardView) rootView, indicatorGreen, indicatorRed, ivCash,
          ivDelete, ivPhone, line, rlLayout, tvName, tvPhone);
    }
    // getResourceName converts the id left by the failed lookup into its full resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
