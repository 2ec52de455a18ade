/*
 * Holds typed references to the views of the fragment_detail_staff layout, so callers need no
 * per-view lookups. Either inflate overload turns the layout into a view tree and passes its root
 * to bind. bind looks up each required view by id, wraps the nested action bar in its own binding,
 * and hands everything to the private constructor. A binding is therefore only obtainable after
 * every lookup has succeeded, and each public field is then a non-null view from that one tree. If
 * any required id is absent, bind throws instead of returning a partial object.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import uz.texnopos.modme.R;

/**
 * All fields are final and set once in the constructor, so an instance stays tied to the tree
 * passed to bind for its whole lifetime.
 */
public final class FragmentDetailStaffBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view found under R.id.actionBar, not that raw view
   * itself.
   */
  @NonNull
  public final ActionBarDetailBinding actionBar;

  @NonNull
  public final ChipGroup chipBranch;

  @NonNull
  public final ScrollView chipBranchScroller;

  @NonNull
  public final ChipGroup chipRole;

  @NonNull
  public final ScrollView chipRoleScroller;

  @NonNull
  public final ProgressBar pbStaffDetail;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBirtDate;

  @NonNull
  public final TextView tvBirtDateStr;

  @NonNull
  public final TextView tvBranchStr;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneStr;

  @NonNull
  public final TextView tvRoleStr;

  @NonNull
  public final AppCompatTextView tvStaffName;

  /**
   * Private, so instances come only from bind once all fifteen views have been found; it only
   * stores its arguments.
   */
  private FragmentDetailStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarDetailBinding actionBar, @NonNull ChipGroup chipBranch,
      @NonNull ScrollView chipBranchScroller, @NonNull ChipGroup chipRole,
      @NonNull ScrollView chipRoleScroller, @NonNull ProgressBar pbStaffDetail,
      @NonNull CircleImageView profileImageView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvBirtDate, @NonNull TextView tvBirtDateStr, @NonNull TextView tvBranchStr,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneStr, @NonNull TextView tvRoleStr,
      @NonNull AppCompatTextView tvStaffName) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.chipBranch = chipBranch;
    this.chipBranchScroller = chipBranchScroller;
    this.chipRole = chipRole;
    this.chipRoleScroller = chipRoleScroller;
    this.pbStaffDetail = pbStaffDetail;
    this.profileImageView = profileImageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBirtDate = tvBirtDate;
    this.tvBirtDateStr = tvBirtDateStr;
    this.tvBranchStr = tvBranchStr;
    this.tvPhone = tvPhone;
    this.tvPhoneStr = tvPhoneStr;
    this.tvRoleStr = tvRoleStr;
    this.tvStaffName = tvStaffName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. A non-null parent still
    // supplies layout params, and the returned view stays the layout's own root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_detail_staff, parent, false);
    // When attachToParent is true, parent must be non-null, because the addView call dereferences
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailStaffBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the block is left early it still holds the id
    // that failed.
    int id;
    // The labeled block acts as a single failure exit, and every missing view breaks out to the
    // error code after it. Lookups run in a fixed order, so if both chipRole and tvPhone were
    // absent, only chipRole would be reported.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Only the action bar's root view is checked here; resolving its own children is left to
      // ActionBarDetailBinding.bind.
      ActionBarDetailBinding binding_actionBar = ActionBarDetailBinding.bind(actionBar);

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

      id = R.id.pbStaffDetail;
      ProgressBar pbStaffDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbStaffDetail == null) {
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

      id = R.id.tvStaffName;
      AppCompatTextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout, and any other root type fails here with ClassCastException.
      return new FragmentDetailStaffBinding((ConstraintLayout) rootView, binding_actionBar,
          chipBranch, chipBranchScroller, chipRole, chipRoleScroller, pbStaffDetail,
          profileImageView, swipeRefreshLayout, tvBirtDate, tvBirtDateStr, tvBranchStr, tvPhone,
          tvPhoneStr, tvRoleStr, tvStaffName);
    }
    // Turns the numeric id into its full resource name for the message; for example, a missing
    // tvPhone gives a name ending in id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout and binding mismatch at bind time, instead of leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
