/*
 * Binds the item_history_teacher layout, exposing a divider, a guideline and three text views
 * under a CardView root. Its fields and their types match ItemHistoryStudentBinding, but it
 * inflates its own layout resource, so the two bindings are not interchangeable even though their
 * fields look alike. Creation runs from inflate to bind to the private constructor. bind throws
 * NullPointerException for the first absent id rather than returning a partial binding.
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

public final class ItemHistoryTeacherBinding implements ViewBinding {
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

  /**
   * Private: instances come only from bind, which has already checked every argument against the
   * layout.
   */
  private ItemHistoryTeacherBinding(@NonNull CardView rootView, @NonNull View blackLine,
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
  public static ItemHistoryTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the XML layout size attributes
    // of the card are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching LayoutParams; attachToRoot is false so the
    // card, not the parent, is returned and bound, and it is added below only if requested.
    View root = inflater.inflate(R.layout.item_history_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTeacherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order, and only the first failure is reported.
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

      // Reached only after all five lookups succeed; tvCreatedTime, tvCreator and tvStatusText
      // share the TextView type, so their order here must follow the constructor's parameters.
      return new ItemHistoryTeacherBinding((CardView) rootView, blackLine, line, tvCreatedTime,
          tvCreator, tvStatusText);
    }
    // If only tvStatusText is absent, the first four checks pass, id ends as R.id.tvStatusText,
    // and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
