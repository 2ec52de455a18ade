/*
 * Wraps the item_attendance layout, rooted in a CardView, in an object with typed, non-null
 * references to two button images, a status image and a student text view. Both inflate overloads
 * end in bind, which checks the four child ids in a fixed order and either returns a holder with
 * every field set or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

@SuppressWarnings("all")
public final class ItemAttendanceBinding implements ViewBinding {
  /**
   * The View given to bind, cast to CardView; getRoot returns this object for the caller to
   * display.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnSetNot;

  @NonNull
  public final ImageView btnSetWas;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStudent;

  private ItemAttendanceBinding(@NonNull CardView rootView, @NonNull ImageView btnSetNot,
      @NonNull ImageView btnSetWas, @NonNull ImageView ivStatus, @NonNull TextView tvStudent) {
    this.rootView = rootView;
    this.btnSetNot = btnSetNot;
    this.btnSetWas = btnSetWas;
    this.ivStatus = ivStatus;
    this.tvStudent = tvStudent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no parent layout params apply and the card is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below attaches it and needs a non-null
    // parent when attachToParent is true, otherwise NullPointerException.
    View root = inflater.inflate(R.layout.item_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSetNot;
      // Checked in the order btnSetNot, btnSetWas, ivStatus, tvStudent; the first one absent stops
      // the search.
      ImageView btnSetNot = ViewBindings.findChildViewById(rootView, id);
      if (btnSetNot == null) {
        break missingId;
      }

      id = R.id.btnSetWas;
      ImageView btnSetWas = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWas == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a CardView.
      return new ItemAttendanceBinding((CardView) rootView, btnSetNot, btnSetWas, ivStatus,
          tvStudent);
    }
    // Example: if both buttons are found but ivStatus is not, id is R.id.ivStatus and the message
    // ends with a name like package:id/ivStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
