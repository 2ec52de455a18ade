/*
 * Binds the item_profile_history layout into final non-null fields: a card root holding a divider
 * view, a guideline and three text views. inflate builds the view tree and passes its root to
 * bind. bind finds every child by id in a fixed order and either returns a complete binding or
 * throws. Because of this, a half-filled binding is never handed out. bind can also wrap a tree
 * that was inflated elsewhere from the same layout.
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

public final class ItemProfileHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View blackLine;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvStatusText;

  private ItemProfileHistoryBinding(@NonNull CardView rootView, @NonNull View blackLine,
      @NonNull Guideline line, @NonNull TextView tvCreatedTime, @NonNull TextView tvCreator,
      @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.blackLine = blackLine;
    this.line = line;
    this.tvCreatedTime = tvCreatedTime;
    this.tvCreator = tvCreator;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent create the root's layout params while
    // leaving attachment to the check below. A non-null parent is required whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_profile_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to that
    // view's id. So only the first missing view in this order is reported. For example, if
    // blackLine and line are found but tvCreatedTime is absent, the message names tvCreatedTime
    // and tvCreator is never searched.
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

      // The cast assumes the layout's root is a CardView. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemProfileHistoryBinding((CardView) rootView, blackLine, line, tvCreatedTime,
          tvCreator, tvStatusText);
    }
    // getResourceName turns the numeric id into its full resource name, so the error shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
