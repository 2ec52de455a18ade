/*
 * Binds the item_spinner layout, whose root is itself a single TextView, so name and getRoot
 * return the same view. There are no children to look up, so bind only checks for null and casts.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.texnopos.modme.R;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private ItemSpinnerBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail at once, with a NullPointerException carrying the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // name is the root itself. The cast throws ClassCastException if the view passed to bind is
    // not a TextView.
    TextView name = (TextView) rootView;

    return new ItemSpinnerBinding((TextView) rootView, name);
  }
}
