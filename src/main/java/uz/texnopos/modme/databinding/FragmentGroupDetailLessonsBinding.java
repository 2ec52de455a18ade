/*
 * Wraps the fragment_group_detail_lessons layout, exposing only its ConstraintLayout root with no
 * child view fields. inflate builds the tree and passes it to bind, which checks and casts the
 * root.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uz.texnopos.modme.R;

public final class FragmentGroupDetailLessonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentGroupDetailLessonsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupDetailLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupDetailLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's root rather than the parent;
    // attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_detail_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupDetailLessonsBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unnoticed, giving a binding with a null root, so it is
    // rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGroupDetailLessonsBinding((ConstraintLayout) rootView);
  }
}
