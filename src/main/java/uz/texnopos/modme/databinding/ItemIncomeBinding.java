/*
 * Binds the item_income layout: a CardView root with a method image, a guideline and seven text
 * views. inflate builds the card and delegates to bind. bind resolves the nine children in order
 * and builds the binding only when all of them exist; otherwise it throws NullPointerException
 * naming the first missing id. Two ids in the layout use underscores while their fields use
 * camelCase, so for those two the layout id and the field name differ.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemIncomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgMethod;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaidDate;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; bind is the only caller and passes views it has already found, so none of these
   * fields can be null.
   */
  private ItemIncomeBinding(@NonNull CardView rootView, @NonNull ImageView imgMethod,
      @NonNull Guideline line, @NonNull TextView tvComment, @NonNull TextView tvCounter,
      @NonNull TextView tvCreatedTime, @NonNull TextView tvCreator, @NonNull TextView tvName,
      @NonNull TextView tvPaidDate, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgMethod = imgMethod;
    this.line = line;
    this.tvComment = tvComment;
    this.tvCounter = tvCounter;
    this.tvCreatedTime = tvCreatedTime;
    this.tvCreator = tvCreator;
    this.tvName = tvName;
    this.tvPaidDate = tvPaidDate;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated against parent for its LayoutParams but not attached by the inflater,
    // so the card itself is returned; addView on a null parent fails when attachToParent is true.
    View root = inflater.inflate(R.layout.item_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups follow field order, so the message always names the earliest missing view.
    missingId: {
      id = R.id.imgMethod;
      ImageView imgMethod = ViewBindings.findChildViewById(rootView, id);
      if (imgMethod == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The layout id is tv_counter while the field is tvCounter, so searching the layout for
      // tvCounter will not find this view.
      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The same split as tv_counter: in the layout this view's id is tv_paid_date, and its field
      // is tvPaidDate.
      id = R.id.tv_paid_date;
      TextView tvPaidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Seven TextView arguments of one type follow each other, so only their order ties each view
      // to its field; the root must also be a CardView for the cast.
      return new ItemIncomeBinding((CardView) rootView, imgMethod, line, tvComment, tvCounter,
          tvCreatedTime, tvCreator, tvName, tvPaidDate, tvPrice);
    }
    // For instance, if tv_counter is absent, imgMethod, line and tvComment pass, id is
    // R.id.tv_counter, and the message shows the underscored name, not tvCounter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
