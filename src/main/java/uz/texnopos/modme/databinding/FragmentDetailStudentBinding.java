/*
 * Holds typed references to the twenty-five required views of the fragment_detail_student layout,
 * including a nested action bar binding. The inflate overloads build the view tree from the layout
 * and pass its root to bind. bind resolves each view by id in a fixed order and stops at the first
 * one missing. Only a fully resolved set reaches the private constructor, so an instance never has
 * a null field. A missing id is reported by its resource name through a thrown
 * NullPointerException.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import uz.texnopos.modme.R;

/**
 * Immutable once built: every field is final and assigned exactly once in the constructor.
 */
public final class FragmentDetailStudentBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind obtains it by casting the view passed in
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the backdrop variant of the action bar binding, built from the view under R.id.actionBar.
   */
  @NonNull
  public final ActionBarDetailWithBackdropBinding actionBar;

  /**
   * A layout separate from the root, found by its own id among the root's descendants, so it is
   * never the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout backdrop;

  @NonNull
  public final ChipGroup chipBranch;

  @NonNull
  public final ScrollView chipBranchScroller;

  @NonNull
  public final ChipGroup chipRole;

  @NonNull
  public final ScrollView chipRoleScroller;

  /**
   * Like backdrop, this is a descendant ConstraintLayout resolved by id and distinct from the
   * root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgAddGroup;

  @NonNull
  public final AppCompatImageView imgAddPayment;

  @NonNull
  public final AppCompatImageView imgCalculate;

  @NonNull
  public final AppCompatImageView imgReturnPayment;

  /**
   * The field name differs from its id, R.id.iv_delete, so renaming or removing that id in the
   * layout makes bind fail on this lookup.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Bound on its own; nothing here connects these tabs to vpSDetail, so any pairing must be done
   * by the caller.
   */
  @NonNull
  public final TabLayout tlSDetail;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceStr;

  @NonNull
  public final TextView tvBirtDate;

  @NonNull
  public final TextView tvBirtDateStr;

  @NonNull
  public final TextView tvBranchStr;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneStr;

  @NonNull
  public final TextView tvRoleStr;

  /**
   * Found independently of tlSDetail; this binding neither sets an adapter nor attaches the pager
   * to the tabs.
   */
  @NonNull
  public final ViewPager2 vpSDetail;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored unchanged.
   */
  private FragmentDetailStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarDetailWithBackdropBinding actionBar,
      @NonNull ConstraintLayout backdrop, @NonNull ChipGroup chipBranch,
      @NonNull ScrollView chipBranchScroller, @NonNull ChipGroup chipRole,
      @NonNull ScrollView chipRoleScroller, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView imgAddGroup, @NonNull AppCompatImageView imgAddPayment,
      @NonNull AppCompatImageView imgCalculate, @NonNull AppCompatImageView imgReturnPayment,
      @NonNull AppCompatImageView ivDelete, @NonNull CircleImageView profileImageView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tlSDetail,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceStr, @NonNull TextView tvBirtDate,
      @NonNull TextView tvBirtDateStr, @NonNull TextView tvBranchStr, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneStr, @NonNull TextView tvRoleStr,
      @NonNull ViewPager2 vpSDetail) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backdrop = backdrop;
    this.chipBranch = chipBranch;
    this.chipBranchScroller = chipBranchScroller;
    this.chipRole = chipRole;
    this.chipRoleScroller = chipRoleScroller;
    this.container = container;
    this.imgAddGroup = imgAddGroup;
    this.imgAddPayment = imgAddPayment;
    this.imgCalculate = imgCalculate;
    this.imgReturnPayment = imgReturnPayment;
    this.ivDelete = ivDelete;
    this.profileImageView = profileImageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tlSDetail = tlSDetail;
    this.tvBalance = tvBalance;
    this.tvBalanceStr = tvBalanceStr;
    this.tvBirtDate = tvBirtDate;
    this.tvBirtDateStr = tvBirtDateStr;
    this.tvBranchStr = tvBranchStr;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneStr = tvPhoneStr;
    this.tvRoleStr = tvRoleStr;
    this.vpSDetail = vpSDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root has no parent layout params until the
    // caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The parent still provides
    // layout params, and the returned view is the layout's root rather than the parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.fragment_detail_student, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailStudentBinding bind(@NonNull View rootView) {
    // Each lookup first writes its id here, so after an early exit this names the view that was
    // not found.
    int id;
    // A break from any check jumps to the error code below the block. Because the checks run in
    // order, if both container and vpSDetail were missing, only container would be reported.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Only the action bar's root is verified here; its inner views are handled by
      // ActionBarDetailWithBackdropBinding.bind.
      ActionBarDetailWithBackdropBinding binding_actionBar = ActionBarDetailWithBackdropBinding.bind(actionBar);

      id = R.id.backdrop;
      ConstraintLayout backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.chipBranch;
      ChipGroup chipBranch = ViewBindings.findChildViewById(rootView, id);
      if (chipBranch == null) {
        break missingId;
      }

      id = R.id.chipBranchScroller;
      ScrollView chipBranchScroller = ViewBindings.findChildViewById(rootView, id);
      if (chipBranchScroller == null) {
        break missingId;
      }

      id = R.id.chipRole;
      ChipGroup chipRole = ViewBindings.findChildViewById(rootView, id);
      if (chipRole == null) {
        break missingId;
      }

      id = R.id.chipRoleScroller;
      ScrollView chipRoleScroller = ViewBindings.findChildViewById(rootView, id);
      if (chipRoleScroller == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgAddGroup;
      AppCompatImageView imgAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGroup == null) {
        break missingId;
      }

      id = R.id.imgAddPayment;
      AppCompatImageView imgAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPayment == null) {
        break missingId;
      }

      id = R.id.imgCalculate;
      AppCompatImageView imgCalculate = ViewBindings.findChildViewById(rootView, id);
      if (imgCalculate == null) {
        break missingId;
      }

      id = R.id.imgReturnPayment;
      AppCompatImageView imgReturnPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgReturnPayment == null) {
        break missingId;
      }

      // The only lookup whose id spelling differs from the field it fills.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tlSDetail;
      TabLayout tlSDetail = ViewBindings.findChildViewById(rootView, id);
      if (tlSDetail == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceStr;
      TextView tvBalanceStr = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceStr == null) {
        break missingId;
      }

      id = R.id.tvBirtDate;
      TextView tvBirtDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirtDate == null) {
        break missingId;
      }

      id = R.id.tvBirtDateStr;
      TextView tvBirtDateStr = ViewBindings.findChildViewById(rootView, id);
      if (tvBirtDateStr == null) {
        break missingId;
      }

      id = R.id.tvBranchStr;
      TextView tvBranchStr = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchStr == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneStr;
      TextView tvPhoneStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStr == null) {
        break missingId;
      }

      id = R.id.tvRoleStr;
      TextView tvRoleStr = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleStr == null) {
        break missingId;
      }

      id = R.id.vpSDetail;
      ViewPager2 vpSDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpSDetail == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeeded. The root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new FragmentDetailStudentBinding((ConstraintLayout) rootView, binding_actionBar,
          backdrop, chipBranch, chipBranchScroller, chipRole, chipRoleScroller, container,
          imgAddGroup, imgAddPayment, imgCalculate, imgReturnPayment, ivDelete, profileImageView,
          swipeRefreshLayout, tlSDetail, tvBalance, tvBalanceStr, tvBirtDate, tvBirtDateStr,
          tvBranchStr, tvName, tvPhone, tvPhoneStr, tvRoleStr, vpSDetail);
    }
    // Converts the failing numeric id into a readable resource name; for example, a missing
    // tlSDetail gives a name ending in id/tlSDetail.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time so a layout and binding mismatch shows up immediately, rather than as a
    // later null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
