/*
 * Holds typed references to twenty-nine views of the fragment_group_detail layout, so fragment
 * code can use them without its own lookups. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands it to bind. bind looks up every view by id
 * in a fixed order and passes them all to the private constructor. The result never changes after
 * construction, since every field is final and set once. A missing view makes bind throw rather
 * than return a partly filled binding.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import uz.texnopos.modme.R;

public final class FragmentGroupDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached through getRoot; it is the very view
   * bind was called with, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included action bar layout rather than a View, so the action
   * bar's own child views are reached through this object.
   */
  @NonNull
  public final ActionBarDetailWithBackdropBinding actionBar;

  @NonNull
  public final NestedScrollView backdrop;

  @NonNull
  public final MaterialButton btnArchive;

  @NonNull
  public final CardView clArchive;

  @NonNull
  public final CardView clPaymentDay;

  /**
   * A ConstraintLayout located by id beneath the root; it is a different view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivAddStudentToGroup;

  @NonNull
  public final AppCompatImageView ivAddStudentToGroupBg;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDeleteBg;

  @NonNull
  public final AppCompatImageView ivProfit;

  /**
   * Typed as plain View, so only View methods are available without a cast; lineVertical2 is
   * handled the same way.
   */
  @NonNull
  public final View lineVertical;

  @NonNull
  public final View lineVertical2;

  @NonNull
  public final RecyclerView rcvStudent;

  @NonNull
  public final TabLayout tlGroupDetail;

  @NonNull
  public final TextView tvArchive;

  @NonNull
  public final AppCompatTextView tvArchiveGroup;

  @NonNull
  public final AppCompatTextView tvCourseNameTeacher;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDatesStr;

  @NonNull
  public final TextView tvNoStudentInGroups;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceStr;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoomStr;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeStr;

  @NonNull
  public final ViewPager2 vpGroupDetail;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first;
   * the parameter order must match the argument order in bind's return statement, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarDetailWithBackdropBinding actionBar, @NonNull NestedScrollView backdrop,
      @NonNull MaterialButton btnArchive, @NonNull CardView clArchive,
      @NonNull CardView clPaymentDay, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivAddStudentToGroup,
      @NonNull AppCompatImageView ivAddStudentToGroupBg, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivDeleteBg, @NonNull AppCompatImageView ivProfit,
      @NonNull View lineVertical, @NonNull View lineVertical2, @NonNull RecyclerView rcvStudent,
      @NonNull TabLayout tlGroupDetail, @NonNull TextView tvArchive,
      @NonNull AppCompatTextView tvArchiveGroup, @NonNull AppCompatTextView tvCourseNameTeacher,
      @NonNull TextView tvDate, @NonNull TextView tvDatesStr, @NonNull TextView tvNoStudentInGroups,
      @NonNull TextView tvPayment, @NonNull TextView tvPrice, @NonNull TextView tvPriceStr,
      @NonNull TextView tvRoom, @NonNull TextView tvRoomStr, @NonNull TextView tvTime,
      @NonNull TextView tvTimeStr, @NonNull ViewPager2 vpGroupDetail) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backdrop = backdrop;
    this.btnArchive = btnArchive;
    this.clArchive = clArchive;
    this.clPaymentDay = clPaymentDay;
    this.container = container;
    this.ivAddStudentToGroup = ivAddStudentToGroup;
    this.ivAddStudentToGroupBg = ivAddStudentToGroupBg;
    this.ivDelete = ivDelete;
    this.ivDeleteBg = ivDeleteBg;
    this.ivProfit = ivProfit;
    this.lineVertical = lineVertical;
    this.lineVertical2 = lineVertical2;
    this.rcvStudent = rcvStudent;
    this.tlGroupDetail = tlGroupDetail;
    this.tvArchive = tvArchive;
    this.tvArchiveGroup = tvArchiveGroup;
    this.tvCourseNameTeacher = tvCourseNameTeacher;
    this.tvDate = tvDate;
    this.tvDatesStr = tvDatesStr;
    this.tvNoStudentInGroups = tvNoStudentInGroups;
    this.tvPayment = tvPayment;
    this.tvPrice = tvPrice;
    this.tvPriceStr = tvPriceStr;
    this.tvRoom = tvRoom;
    this.tvRoomStr = tvRoomStr;
    this.tvTime = tvTime;
    this.tvTimeStr = tvTimeStr;
    this.vpGroupDetail = vpGroupDetail;
  }

  /**
   * Returns the same root view that bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false so that inflate returns the layout's own root;
    // inflating with true would return the parent instead, and bind would then search and cast the
    // wrong view. The parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_group_detail, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException;
    // the view is added only after inflation, so the root handed to bind is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout with all the ids below somewhere
   * beneath it; a missing id ends in NullPointerException naming it, and a root of another type
   * ends in ClassCastException.
   */
  @NonNull
  public static FragmentGroupDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the error code; a full run returns from inside the block instead.
    missingId: {
      id = R.id.actionBar;
      // findChildViewById searches beneath rootView and yields null when no view has the id, and
      // each null check turns that into a break.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The found view is wrapped in the included layout's own binding before the next lookup;
      // only that wrapper is kept, not the raw view.
      ActionBarDetailWithBackdropBinding binding_actionBar = ActionBarDetailWithBackdropBinding.bind(actionBar);

      id = R.id.backdrop;
      NestedScrollView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.btn_archive;
      MaterialButton btnArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnArchive == null) {
        break missingId;
      }

      id = R.id.cl_archive;
      CardView clArchive = ViewBindings.findChildViewById(rootView, id);
      if (clArchive == null) {
        break missingId;
      }

      id = R.id.cl_payment_day;
      CardView clPaymentDay = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentDay == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_add_student_to_group;
      AppCompatImageView ivAddStudentToGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivAddStudentToGroup == null) {
        break missingId;
      }

      id = R.id.iv_add_student_to_group_bg;
      AppCompatImageView ivAddStudentToGroupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddStudentToGroupBg == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete_bg;
      AppCompatImageView ivDeleteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteBg == null) {
        break missingId;
      }

      id = R.id.iv_profit;
      AppCompatImageView ivProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivProfit == null) {
        break missingId;
      }

      id = R.id.lineVertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.lineVertical2;
      View lineVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical2 == null) {
        break missingId;
      }

      id = R.id.rcvStudent;
      RecyclerView rcvStudent = ViewBindings.findChildViewById(rootView, id);
      if (rcvStudent == null) {
        break missingId;
      }

      id = R.id.tlGroupDetail;
      TabLayout tlGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (tlGroupDetail == null) {
        break missingId;
      }

      id = R.id.tv_archive;
      TextView tvArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvArchive == null) {
        break missingId;
      }

      id = R.id.tv_archive_group;
      AppCompatTextView tvArchiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvArchiveGroup == null) {
        break missingId;
      }

      id = R.id.tvCourseNameTeacher;
      AppCompatTextView tvCourseNameTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNameTeacher == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDatesStr;
      TextView tvDatesStr = ViewBindings.findChildViewById(rootView, id);
      if (tvDatesStr == null) {
        break missingId;
      }

      id = R.id.tvNoStudentInGroups;
      TextView tvNoStudentInGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvNoStudentInGroups == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceStr;
      TextView tvPriceStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStr == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tvRoomStr;
      TextView tvRoomStr = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStr == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeStr;
      TextView tvTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStr == null) {
        break missingId;
      }

      id = R.id.vpGroupDetail;
      ViewPager2 vpGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpGroupDetail == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a tree that is missing a view
      // reports the missing id rather than a cast error.
      return new FragmentGroupDetailBinding((ConstraintLayout) rootView, binding_actionBar,
          backdrop, btnArchive, clArchive, clPaymentDay, container, ivAddStudentToGroup,
          ivAddStudentToGroupBg, ivDelete, ivDeleteBg, ivProfit, lineVertical, lineVertical2,
          rcvStudent, tlGroupDetail, tvArchive, tvArchiveGroup, tvCourseNameTeacher, tvDate,
          tvDatesStr, tvNoStudentInGroups, tvPayment, tvPrice, tvPriceStr, tvRoom, tvRoomStr,
          tvTime, tvTimeStr, vpGroupDetail);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    // For example, if tvPrice is absent while every earlier view exists, the message ends with
    // tvPrice's resource name, and any views missing further down go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
