/*
 * Follows the same pattern as ItemChipBinding but for the item_chip_choice layout: the root view
 * is the Chip and the binding holds nothing else.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import uz.texnopos.modme.R;

public final class ItemChipChoiceBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemChipChoiceBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the chip, not the parent container.
    View root = inflater.inflate(R.layout.item_chip_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipChoiceBinding bind(@NonNull View rootView) {
    // Guards against a null root at run time, since the annotation alone does not stop callers
    // passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked; any root other than a Chip fails here with ClassCastException.
    return new ItemChipChoiceBinding((Chip) rootView);
  }
}
