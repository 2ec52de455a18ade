/*
 * Gives typed access to the views of the layout_finance layout. The inflate overloads create the
 * tree and pass its root to bind. bind uses the root CardView as cardView and requires three
 * children found by id. It throws with the first missing id's name if any of them is absent.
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

public final class LayoutFinanceBinding implements ViewBinding {
  /**
   * The same object as cardView, because bind takes both from the cast root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline lineCoins;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceCount;

  private LayoutFinanceBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull Guideline lineCoins, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lineCoins = lineCoins;
    this.tvBalance = tvBalance;
    this.tvBalanceCount = tvBalanceCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. The addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.layout_finance, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks lineCoins, tvBalance and tvBalanceCount in that order. For example, a layout without
   * tvBalance makes the error name tvBalance, and tvBalanceCount is then never looked up.
   */
  @NonNull
  public static LayoutFinanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails with
      // ClassCastException first.
      CardView cardView = (CardView) rootView;

      id = R.id.lineCoins;
      Guideline lineCoins = ViewBindings.findChildViewById(rootView, id);
      if (lineCoins == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceCount;
      TextView tvBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCount == null) {
        break missingId;
      }

      return new LayoutFinanceBinding((CardView) rootView, cardView, lineCoins, tvBalance,
          tvBalanceCount);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
