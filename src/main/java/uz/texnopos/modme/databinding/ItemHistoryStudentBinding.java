/*
 * Binds the item_history_student layout: a CardView root holding a divider view, a guideline and
 * three text views. inflate builds the tree and delegates to bind. bind resolves the five children
 * in a fixed order and hands them to the private constructor, or throws NullPointerException
 * naming the first id it could not find. Every field is final and set once, so a binding always
 * refers to the view tree it was built from.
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

public final class ItemHistoryStudentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View blackLine;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing, so changes to it only
   * move the views constrained to it.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvStatusText;

  private ItemHistoryStudentBinding(@NonNull CardView rootView, @NonNull View blackLine,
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
  public static ItemHistoryStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's XML width and height are ignored; use the three-argument form
    // when those sizes must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies LayoutParams, while attachToRoot false keeps the card as the
    // returned view; the card is added to the parent only below, and only when asked.
    View root = inflater.inflate(R.layout.item_history_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryStudentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets every failed lookup share the single error path below instead of five
    // separate throws.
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

      // All five children are non-null here; the cast still requires the root to be a CardView or
      // a subclass of it.
      return new ItemHistoryStudentBinding((CardView) rootView, blackLine, line, tvCreatedTime,
          tvCreator, tvStatusText);
    }
    // If blackLine is missing, the very first check breaks out, so the message names blackLine
    // even when other ids are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
