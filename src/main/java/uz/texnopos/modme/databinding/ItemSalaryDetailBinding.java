/*
 * Binds the item_salary_detail layout, a card root holding five text views, into final non-null
 * fields. inflate builds the view tree and hands the root to bind, which can also wrap a tree
 * inflated elsewhere from the same layout. bind resolves each text view by id in field order. It
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id it could not find.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemSalaryDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvLessons;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSumText;

  private ItemSalaryDetailBinding(@NonNull CardView rootView, @NonNull TextView tvGroup,
      @NonNull TextView tvLessons, @NonNull TextView tvStudent, @NonNull TextView tvSum,
      @NonNull TextView tvSumText) {
    this.rootView = rootView;
    this.tvGroup = tvGroup;
    this.tvLessons = tvLessons;
    this.tvStudent = tvStudent;
    this.tvSum = tvSum;
    this.tvSumText = tvSumText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root is detached and must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A given parent only supplies layout params, and the addView below
    // does the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_salary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalaryDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was missing. For
    // example, if tvGroup and tvLessons are found but tvStudent is not, the error names tvStudent,
    // and tvSum and tvSumText are never searched.
    missingId: {
      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvLessons;
      TextView tvLessons = ViewBindings.findChildViewById(rootView, id);
      if (tvLessons == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvSumText;
      TextView tvSumText = ViewBindings.findChildViewById(rootView, id);
      if (tvSumText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is cast to CardView, which throws
      // ClassCastException for any other root type.
      return new ItemSalaryDetailBinding((CardView) rootView, tvGroup, tvLessons, tvStudent, tvSum,
          tvSumText);
    }
    // getResourceName gives the full resource name of the missing id, so the error names the view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
