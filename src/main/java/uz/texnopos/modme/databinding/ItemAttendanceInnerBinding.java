/*
 * Wraps the inflated attendance-cell layout and exposes its three icon views and three text views
 * as typed, non-null fields. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing view to bind. Both paths end in bind, which resolves every child
 * by id before the private constructor runs, so a returned instance always has all six fields set.
 * A missing child aborts with an exception naming the first id that could not be found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemAttendanceInnerBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot; this is the outer ConstraintLayout that every
   * child field sits inside.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivNo;

  @NonNull
  public final AppCompatImageView ivYes;

  @NonNull
  public final AppCompatTextView tvAttendanceNo;

  @NonNull
  public final AppCompatTextView tvAttendanceYes;

  @NonNull
  public final AppCompatTextView tvDate;

  private ItemAttendanceInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivNo,
      @NonNull AppCompatImageView ivYes, @NonNull AppCompatTextView tvAttendanceNo,
      @NonNull AppCompatTextView tvAttendanceYes, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivNo = ivNo;
    this.ivYes = ivYes;
    this.tvAttendanceNo = tvAttendanceNo;
    this.tvAttendanceYes = tvAttendanceYes;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root
    // rather than the parent. The parent is passed only so the root receives layout params for
    // that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_attendance_inner, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceInnerBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first child that was
    // absent.
    int id;
    // Each lookup breaks out of this labeled block on the first null, which skips the constructor.
    // The checks run in field order, so a layout lacking both iv_no and tv_date reports iv_no.
    missingId: {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemAttendanceInnerBinding((ConstraintLayout) rootView, ivCancel, ivNo, ivYes,
          tvAttendanceNo, tvAttendanceYes, tvDate);
    }
    // Turns the numeric id into its resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
