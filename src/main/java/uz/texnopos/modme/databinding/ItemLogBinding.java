/*
 * Binds the item_log layout: a CardView root with a divider view, two guidelines and five text
 * views. inflate produces the card and passes it to bind. bind looks up the eight children in a
 * fixed order and builds the binding only when every one is present; otherwise it throws
 * NullPointerException with the resource name of the first missing id. Several ids here also occur
 * in the history item layouts, but each lookup searches under this root only, so the same id
 * elsewhere does not interfere.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemLogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View blackLine;

  @NonNull
  public final Guideline line;

  /**
   * A second guideline with its own id, looked up right after line; bind needs both to succeed.
   */
  @NonNull
  public final Guideline line2;

  @NonNull
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind constructs it only after every one of the eight children has been found.
   */
  private ItemLogBinding(@NonNull CardView rootView, @NonNull View blackLine,
      @NonNull Guideline line, @NonNull Guideline line2, @NonNull TextView tvCreatedTime,
      @NonNull TextView tvCreator, @NonNull TextView tvStatusText, @NonNull TextView tvUser,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.blackLine = blackLine;
    this.line = line;
    this.line2 = line2;
    this.tvCreatedTime = tvCreatedTime;
    this.tvCreator = tvCreator;
    this.tvStatusText = tvStatusText;
    this.tvUser = tvUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the card as the inflated result; it is added to parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups follow field order, from blackLine through tvUserName.
    missingId: {
      id = R.id.blackLine;
      View blackLine = ViewBindings.findChildViewById(rootView, id);
      if (blackLine == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvCreatedTime;
      TextView tvCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedTime == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root cast requires a CardView, and the five TextView
      // arguments must keep the constructor's order.
      return new ItemLogBinding((CardView) rootView, blackLine, line, line2, tvCreatedTime,
          tvCreator, tvStatusText, tvUser, tvUserName);
    }
    // Example: with every view present except tvUserName, the first seven checks pass, id stays
    // R.id.tvUserName, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
