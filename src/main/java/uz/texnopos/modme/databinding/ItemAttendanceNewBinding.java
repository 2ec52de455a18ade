/*
 * Binds the attendance list item whose ConstraintLayout root holds a single RecyclerView. Both
 * inflate overloads finish in bind. bind looks that list up by id and either returns a binding
 * with it set or throws an exception naming the id.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemAttendanceNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcAttendanceItem;

  private ItemAttendanceNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcAttendanceItem) {
    this.rootView = rootView;
    this.rcAttendanceItem = rcAttendanceItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The parent only supplies
    // layout params, and attaching is done by hand.
    View root = inflater.inflate(R.layout.item_attendance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceNewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a failure here always reports rc_attendance_item.
    missingId: {
      id = R.id.rc_attendance_item;
      RecyclerView rcAttendanceItem = ViewBindings.findChildViewById(rootView, id);
      if (rcAttendanceItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemAttendanceNewBinding((ConstraintLayout) rootView, rcAttendanceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
