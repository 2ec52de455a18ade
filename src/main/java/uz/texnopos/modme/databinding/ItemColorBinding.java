/*
 * Binds a layout made of a single AppCompatImageView and exposes that view twice, as the root and
 * as ivColor. bind does no lookups by id, so it cannot fail for a missing child. It fails only for
 * a null root or a root of the wrong type.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import uz.texnopos.modme.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * view.
   */
  @NonNull
  public final AppCompatImageView ivColor;

  private ItemColorBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivColor) {
    this.rootView = rootView;
    this.ivColor = ivColor;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to the same type twice, here and in the return below; both casts fail
    // together if the root is not an AppCompatImageView.
    AppCompatImageView ivColor = (AppCompatImageView) rootView;

    return new ItemColorBinding((AppCompatImageView) rootView, ivColor);
  }
}
