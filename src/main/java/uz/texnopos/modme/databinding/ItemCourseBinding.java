/*
 * Binds a course card: a CardView root containing an image, a nested ConstraintLayout and two
 * texts for the name and the price. Inflation goes through bind, which looks up the four children
 * by their camel-case ids in field order. If any child is absent, bind throws with the first
 * missing id's name, so a returned binding has every field non-null.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by the id clImage and typed AppCompatImageView; a view of another type under that id
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView clImage;

  @NonNull
  public final ConstraintLayout clItemCourse;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemCourseBinding(@NonNull CardView rootView, @NonNull AppCompatImageView clImage,
      @NonNull ConstraintLayout clItemCourse, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.clItemCourse = clItemCourse;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the card layout params for that container
    // while keeping the card as the returned view.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order clImage, clItemCourse, tvName, tvPrice. A card lacking only tvPrice
    // still reaches the exception, with id set to tvPrice.
    missingId: {
      id = R.id.clImage;
      AppCompatImageView clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.clItemCourse;
      ConstraintLayout clItemCourse = ViewBindings.findChildViewById(rootView, id);
      if (clItemCourse == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast to CardView means a layout whose root has another type throws ClassCastException.
      return new ItemCourseBinding((CardView) rootView, clImage, clItemCourse, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
