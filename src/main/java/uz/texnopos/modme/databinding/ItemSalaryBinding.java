/*
 * Binds the item_salary layout, a card root holding one image view and two AppCompat text views,
 * so callers get typed fields instead of casting found views. inflate creates the view tree and
 * delegates to bind. bind resolves the three children by id and throws a NullPointerException
 * naming the first one it cannot find. Each call produces a new binding tied to its own view tree,
 * and nothing is shared between instances.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemSalaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCalculate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSum;

  private ItemSalaryBinding(@NonNull CardView rootView, @NonNull ImageView ivCalculate,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSum) {
    this.rootView = rootView;
    this.ivCalculate = ivCalculate;
    this.tvName = tvName;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. attachToParent being true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalaryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The lookups take their type from the assignment. A child with the right id but an
    // incompatible class, such as a plain TextView where AppCompatTextView is expected, fails with
    // ClassCastException instead of returning null.
    missingId: {
      id = R.id.ivCalculate;
      ImageView ivCalculate = ViewBindings.findChildViewById(rootView, id);
      if (ivCalculate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSum;
      AppCompatTextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // All three children were found. The root must be a CardView, or the cast throws.
      return new ItemSalaryBinding((CardView) rootView, ivCalculate, tvName, tvSum);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
