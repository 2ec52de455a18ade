/*
 * Inflates the item_menu layout and binds its card root and three child views into typed, non-null
 * fields. Both inflate overloads build the view tree and then pass its root to bind. bind can also
 * be called directly on a view inflated elsewhere from the same layout. It looks up each child by
 * id and throws with the missing id's resource name as soon as one is absent. The root card is
 * exposed twice, through getRoot and the financeItem field.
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

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final CardView financeItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView startImage;

  private ItemMenuBinding(@NonNull CardView rootView, @NonNull ImageView endImage,
      @NonNull CardView financeItem, @NonNull TextView name, @NonNull ImageView startImage) {
    this.rootView = rootView;
    this.endImage = endImage;
    this.financeItem = financeItem;
    this.name = name;
    this.startImage = startImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. A given parent still supplies layout params, and
    // attaching happens by hand below, so bind sees the same view either way. If attachToParent is
    // true, parent must not be null, or addView cannot be called.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.endImage;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      // financeItem is the root itself, so this step cannot miss. The cast throws
      // ClassCastException if the root is not a CardView.
      CardView financeItem = (CardView) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.startImage;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root is passed both as the binding's
      // root and as financeItem.
      return new ItemMenuBinding((CardView) rootView, endImage, financeItem, name, startImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
