/*
 * Binds the item_home layout: a CardView root containing a ConstraintLayout, two images and a
 * title. inflate builds the card and passes it to bind. bind looks up the four children in field
 * order and builds the binding only once all are found; a missing child ends in a
 * NullPointerException naming its id.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clActiveStudents;

  /**
   * Typed as a plain ImageView while startImage is an AppCompatImageView; each field's type
   * follows the view class used for that id in the layout.
   */
  @NonNull
  public final ImageView endImage;

  @NonNull
  public final AppCompatImageView startImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all four children already resolved.
   */
  private ItemHomeBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clActiveStudents, @NonNull ImageView endImage,
      @NonNull AppCompatImageView startImage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clActiveStudents = clActiveStudents;
    this.endImage = endImage;
    this.startImage = startImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card is what gets bound; with attachToParent true the card is
    // then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Order is clActiveStudents, endImage, startImage, then tvTitle; a failure stops the checks at
    // that view.
    missingId: {
      id = R.id.clActiveStudents;
      ConstraintLayout clActiveStudents = ViewBindings.findChildViewById(rootView, id);
      if (clActiveStudents == null) {
        break missingId;
      }

      id = R.id.endImage;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.startImage;
      AppCompatImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; otherwise a ClassCastException is thrown after
      // all four lookups have passed.
      return new ItemHomeBinding((CardView) rootView, clActiveStudents, endImage, startImage,
          tvTitle);
    }
    // If clActiveStudents exists but endImage does not, id is R.id.endImage here, and startImage
    // and tvTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
