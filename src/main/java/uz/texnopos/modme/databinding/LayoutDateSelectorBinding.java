/*
 * Gives typed access to the views of the layout_date_selector layout. The inflate overloads create
 * the tree and pass its root to bind. bind looks up six children by id and takes the root itself
 * as cvDateSelector. It builds the binding only if every lookup succeeds, and otherwise throws
 * with the first missing id's name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class LayoutDateSelectorBinding implements ViewBinding {
  /**
   * The same object as cvDateSelector, because bind takes both from the cast root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final ConstraintLayout clDateSelector;

  @NonNull
  public final CardView cvDateSelector;

  /**
   * Even though it is a Guideline, this is a required child: bind throws if divide_line is absent.
   */
  @NonNull
  public final Guideline divideLine;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvStartDate;

  private LayoutDateSelectorBinding(@NonNull CardView rootView, @NonNull ImageView calendar,
      @NonNull ConstraintLayout clDateSelector, @NonNull CardView cvDateSelector,
      @NonNull Guideline divideLine, @NonNull TextView tvEndDate, @NonNull TextView tvSelectDate,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.clDateSelector = clDateSelector;
    this.cvDateSelector = cvDateSelector;
    this.divideLine = divideLine;
    this.tvEndDate = tvEndDate;
    this.tvSelectDate = tvSelectDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root and not parent. parent, when given, only
    // supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.layout_date_selector, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks fixes which id the error names. If both tv_end_date and tv_start_date are
   * absent, the message names tv_end_date, because it is looked up first.
   */
  @NonNull
  public static LayoutDateSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.cl_date_selector;
      ConstraintLayout clDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (clDateSelector == null) {
        break missingId;
      }

      // This cast sits between lookups. A non-CardView root throws ClassCastException only after
      // calendar and cl_date_selector have been found, and before divide_line is searched.
      CardView cvDateSelector = (CardView) rootView;

      id = R.id.divide_line;
      Guideline divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so the binding's root and cvDateSelector
      // are one object.
      return new LayoutDateSelectorBinding((CardView) rootView, calendar, clDateSelector,
          cvDateSelector, divideLine, tvEndDate, tvSelectDate, tvStartDate);
    }
    // id still holds the lookup that returned null. getResourceName turns it into the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
