/*
 * Wraps the item_group_payment layout, whose root is a MaterialCardView, and exposes its three
 * text views as never-null fields. The inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by id and builds the instance only if all three exist; otherwise it
 * throws, naming the first missing id.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uz.texnopos.modme.R;

public final class ItemGroupPaymentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTeacherName;

  /**
   * Private, so instances come only from bind, after all three text views have been found.
   */
  private ItemGroupPaymentBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvTeacherName) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.tvPrice = tvPrice;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself; when attachToParent is
    // true, parent must be non-null because it receives the card through addView.
    View root = inflater.inflate(R.layout.item_group_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tvGroupName;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      AppCompatTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; any other root type throws
      // ClassCastException even when all three children exist.
      return new ItemGroupPaymentBinding((MaterialCardView) rootView, tvGroupName, tvPrice,
          tvTeacherName);
    }
    // Example: if tvGroupName and tvPrice are found but tvTeacherName is not, id still holds
    // R.id.tvTeacherName, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
