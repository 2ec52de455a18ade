/*
 * Connects the fragment_profile_teacher layout to twenty-eight typed child references plus its
 * ConstraintLayout root. inflate builds the tree and calls bind, which looks up each id in a fixed
 * order. bind then passes the views in the same order to the private constructor. The binding has
 * a fixed set of text views: tvBranch1 to tvBranch8 inside the svBranch area and tvRole1 to
 * tvRole6 inside svRole. Callers fill or hide these slots rather than adding views. Any absent id
 * stops bind with a NullPointerException naming that id, so a binding object always has all its
 * fields set.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import uz.texnopos.modme.R;

public final class FragmentProfileTeacherBinding implements ViewBinding {
  /**
   * rootView is returned by getRoot. bind's cast means the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is required like every other field. A layout without a pbTeacherProfile id fails at
   * the very first lookup in bind.
   */
  @NonNull
  public final ProgressBar pbTeacherProfile;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final RecyclerView rcvGroups;

  /**
   * This field and svRole are HorizontalScrollViews, so the branch and role text slots scroll
   * sideways when they do not fit.
   */
  @NonNull
  public final HorizontalScrollView svBranch;

  @NonNull
  public final HorizontalScrollView svRole;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBirtDate;

  @NonNull
  public final TextView tvBirtDateStr;

  /**
   * This is the first of eight fixed branch slots. The count is set by the layout's ids, and each
   * of the eight is required, so removing one from the layout makes bind fail.
   */
  @NonNull
  public final TextView tvBranch1;

  @NonNull
  public final TextView tvBranch2;

  @NonNull
  public final TextView tvBranch3;

  @NonNull
  public final TextView tvBranch4;

  @NonNull
  public final TextView tvBranch5;

  @NonNull
  public final TextView tvBranch6;

  @NonNull
  public final TextView tvBranch7;

  @NonNull
  public final TextView tvBranch8;

  @NonNull
  public final TextView tvBranchStr;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneStr;

  /**
   * This is the first of six fixed role slots, tvRole1 to tvRole6. All six must exist under the
   * root, just like the branch slots.
   */
  @NonNull
  public final TextView tvRole1;

  @NonNull
  public final TextView tvRole2;

  @NonNull
  public final TextView tvRole3;

  @NonNull
  public final TextView tvRole4;

  @NonNull
  public final TextView tvRole5;

  @NonNull
  public final TextView tvRole6;

  @NonNull
  public final TextView tvRoleStr;

  @NonNull
  public final TextView tvTeacherNoGroups;

  /**
   * The parameter order must match the argument order in bind. Many neighbouring parameters share
   * the type TextView, so swapping two of them still compiles but binds the wrong views.
   */
  private FragmentProfileTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbTeacherProfile, @NonNull CircleImageView profileImageView,
      @NonNull RecyclerView rcvGroups, @NonNull HorizontalScrollView svBranch,
      @NonNull HorizontalScrollView svRole, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvBirtDate, @NonNull TextView tvBirtDateStr, @NonNull TextView tvBranch1,
      @NonNull TextView tvBranch2, @NonNull TextView tvBranch3, @NonNull TextView tvBranch4,
      @NonNull TextView tvBranch5, @NonNull TextView tvBranch6, @NonNull TextView tvBranch7,
      @NonNull TextView tvBranch8, @NonNull TextView tvBranchStr, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneStr, @NonNull TextView tvRole1,
      @NonNull TextView tvRole2, @NonNull TextView tvRole3, @NonNull TextView tvRole4,
      @NonNull TextView tvRole5, @NonNull TextView tvRole6, @NonNull TextView tvRoleStr,
      @NonNull TextView tvTeacherNoGroups) {
    this.rootView = rootView;
    this.pbTeacherProfile = pbTeacherProfile;
    this.profileImageView = profileImageView;
    this.rcvGroups = rcvGroups;
    this.svBranch = svBranch;
    this.svRole = svRole;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBirtDate = tvBirtDate;
    this.tvBirtDateStr = tvBirtDateStr;
    this.tvBranch1 = tvBranch1;
    this.tvBranch2 = tvBranch2;
    this.tvBranch3 = tvBranch3;
    this.tvBranch4 = tvBranch4;
    this.tvBranch5 = tvBranch5;
    this.tvBranch6 = tvBranch6;
    this.tvBranch7 = tvBranch7;
    this.tvBranch8 = tvBranch8;
    this.tvBranchStr = tvBranchStr;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneStr = tvPhoneStr;
    this.tvRole1 = tvRole1;
    this.tvRole2 = tvRole2;
    this.tvRole3 = tvRole3;
    this.tvRole4 = tvRole4;
    this.tvRole5 = tvRole5;
    this.tvRole6 = tvRole6;
    this.tvRoleStr = tvRoleStr;
    this.tvTeacherNoGroups = tvTeacherNoGroups;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload delegates with a null parent and no attaching. The root keeps no parent-derived
   * layout params until someone adds it to a container.
   */
  @NonNull
  public static FragmentProfileTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the returned view is this layout's root and
    // parent only shapes its layout params. addView below then attaches it when asked. A null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_profile_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can be called directly on a view inflated elsewhere. The view must contain every one of
   * the twenty-eight ids. For example, if tvBranch5 and tvRole2 are both missing, bind stops at
   * tvBranch5 because branch ids are checked before role ids. The error therefore names only
   * tvBranch5.
   */
  @NonNull
  public static FragmentProfileTeacherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each null result breaks out of this labeled block, skipping the construction at its end. The
    // last value written to id is kept for the error message.
    missingId: {
      // Lookups start with the progress bar, and the order here decides which id is reported when
      // several are absent.
      id = R.id.pbTeacherProfile;
      ProgressBar pbTeacherProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbTeacherProfile == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.rcvGroups;
      RecyclerView rcvGroups = ViewBindings.findChildViewById(rootView, id);
      if (rcvGroups == null) {
        break missingId;
      }

      id = R.id.svBranch;
      HorizontalScrollView svBranch = ViewBindings.findChildViewById(rootView, id);
      if (svBranch == null) {
        break missingId;
      }

      id = R.id.svRole;
      HorizontalScrollView svRole = ViewBindings.findChildViewById(rootView, id);
      if (svRole == null) {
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

      // The branch slots are looked up in ascending order, 1 to 8. A gap in the layout is reported
      // at the lowest missing number.
      id = R.id.tvBranch1;
      TextView tvBranch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch1 == null) {
        break missingId;
      }

      id = R.id.tvBranch2;
      TextView tvBranch2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch2 == null) {
        break missingId;
      }

      id = R.id.tvBranch3;
      TextView tvBranch3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch3 == null) {
        break missingId;
      }

      id = R.id.tvBranch4;
      TextView tvBranch4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch4 == null) {
        break missingId;
      }

      id = R.id.tvBranch5;
      TextView tvBranch5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch5 == null) {
        break missingId;
      }

      id = R.id.tvBranch6;
      TextView tvBranch6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch6 == null) {
        break missingId;
      }

      id = R.id.tvBranch7;
      TextView tvBranch7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch7 == null) {
        break missingId;
      }

      id = R.id.tvBranch8;
      TextView tvBranch8 = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch8 == null) {
        break missingId;
      }

      id = R.id.tvBranchStr;
      TextView tvBranchStr = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchStr == null) {
        break missingId;
      }

      id = R.id.tvName;
      // This view must be an AppCompatTextView or a subclass. A plain TextView with this id passes
      // the null check but fails the implicit generic cast with ClassCastException.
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

      // The role slots are checked after tvPhoneStr and in ascending order, 1 to 6.
      id = R.id.tvRole1;
      TextView tvRole1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRole1 == null) {
        break missingId;
      }

      id = R.id.tvRole2;
      TextView tvRole2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRole2 == null) {
        break missingId;
      }

      id = R.id.tvRole3;
      TextView tvRole3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRole3 == null) {
        break missingId;
      }

      id = R.id.tvRole4;
      TextView tvRole4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRole4 == null) {
        break missingId;
      }

      id = R.id.tvRole5;
      TextView tvRole5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRole5 == null) {
        break missingId;
      }

      id = R.id.tvRole6;
      TextView tvRole6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRole6 == null) {
        break missingId;
      }

      id = R.id.tvRoleStr;
      TextView tvRoleStr = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleStr == null) {
        break missingId;
      }

      id = R.id.tvTeacherNoGroups;
      TextView tvTeacherNoGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherNoGroups == null) {
        break missingId;
      }

      // This line runs only after all twenty-eight lookups returned non-null. The ConstraintLayout
      // cast is the only check left, and it throws ClassCastException if the root is some other
      // type.
      return new FragmentProfileTeacherBinding((ConstraintLayout) rootView, pbTeacherProfile,
          profileImageView, rcvGroups, svBranch, svRole, swipeRefreshLayout, tvBirtDate,
          tvBirtDateStr, tvBranch1, tvBranch2, tvBranch3, tvBranch4, tvBranch5, tvBranch6, tvBranch7,
          tvBranch8, tvBranchStr, tvName, tvPhone, tvPhoneStr, tvRole1, tvRole2, tvRole3, tvRole4,
          tvRole5, tvRole6, tvRoleStr, tvTeacherNoGroups);
    }
    // This line is reached only through a break. getResourceName renders the failed id as
    // package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
