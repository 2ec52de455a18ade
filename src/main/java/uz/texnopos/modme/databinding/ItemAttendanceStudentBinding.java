/*
 * Binds a student attendance row: a ConstraintLayout root holding a name text, a vertical divider
 * view, a Guideline and a RecyclerView. The inflate overloads create the layout and pass its root
 * to bind. bind resolves the four children by id in a fixed order. A binding is returned only once
 * all four are found; otherwise bind throws an exception naming the first absent id.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemAttendanceStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineVertical;

  /**
   * The Guideline is looked up like any other child, so it must keep its id in the layout or bind
   * fails.
   */
  @NonNull
  public final Guideline mainLine;

  @NonNull
  public final RecyclerView rvAttendance;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemAttendanceStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineVertical, @NonNull Guideline mainLine,
      @NonNull RecyclerView rvAttendance, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.lineVertical = lineVertical;
    this.mainLine = mainLine;
    this.rvAttendance = rvAttendance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind gets the row's own root even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.item_attendance_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceStudentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is lineVertical, main_line, rv_attendance, tv_name. The first null leaves id on
    // that entry and jumps to the exception.
    missingId: {
      id = R.id.lineVertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.main_line;
      Guideline mainLine = ViewBindings.findChildViewById(rootView, id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.rv_attendance;
      RecyclerView rvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAttendanceStudentBinding((ConstraintLayout) rootView, lineVertical, mainLine,
          rvAttendance, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
