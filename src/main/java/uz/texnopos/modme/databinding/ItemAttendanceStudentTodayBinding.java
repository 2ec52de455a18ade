/*
 * Binds the per-student row for the current day. It combines the name, divider and guideline of
 * the student row with the date text, the two attendance texts and three icons of the attendance
 * cell. All of these sit under a ConstraintLayout root that also holds a nested ConstraintLayout.
 * The inflate overloads build the view tree and pass its root to bind, which looks up ten children
 * by id in field order. The binding is built only when every child is present; otherwise bind
 * throws an exception naming the first missing id, so no partly filled binding is ever returned.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemAttendanceStudentTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, distinct from rootView; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout clAttendance;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivNo;

  @NonNull
  public final AppCompatImageView ivYes;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final Guideline mainLine;

  @NonNull
  public final AppCompatTextView tvAttendanceNo;

  @NonNull
  public final AppCompatTextView tvAttendanceYes;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ItemAttendanceStudentTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAttendance, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatImageView ivNo, @NonNull AppCompatImageView ivYes,
      @NonNull View lineVertical, @NonNull Guideline mainLine,
      @NonNull AppCompatTextView tvAttendanceNo, @NonNull AppCompatTextView tvAttendanceYes,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clAttendance = clAttendance;
    this.ivCancel = ivCancel;
    this.ivNo = ivNo;
    this.ivYes = ivYes;
    this.lineVertical = lineVertical;
    this.mainLine = mainLine;
    this.tvAttendanceNo = tvAttendanceNo;
    this.tvAttendanceYes = tvAttendanceYes;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceStudentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceStudentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attaching is requested, so bind receives the row root and not
    // the parent. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_attendance_student_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceStudentTodayBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups are guarded the same way. For example, if tv_attendance_no and tv_name are
    // both absent, the block stops at tv_attendance_no and only that name is reported.
    missingId: {
      id = R.id.cl_attendance;
      ConstraintLayout clAttendance = ViewBindings.findChildViewById(rootView, id);
      if (clAttendance == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_no;
      AppCompatImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_yes;
      AppCompatImageView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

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

      id = R.id.tv_attendance_no;
      AppCompatTextView tvAttendanceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceNo == null) {
        break missingId;
      }

      id = R.id.tv_attendance_yes;
      AppCompatTextView tvAttendanceYes = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceYes == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout at the top of the layout. A different root
      // type throws ClassCastException rather than the missing-view error.
      return new ItemAttendanceStudentTodayBinding((ConstraintLayout) rootView, clAttendance, ivCancel,
          ivNo, ivYes, lineVertical, mainLine, tvAttendanceNo, tvAttendanceYes, tvDate, tvName);
    }
    // getResourceName gives the package-qualified name of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
