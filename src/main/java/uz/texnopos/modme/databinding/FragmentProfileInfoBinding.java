/*
 * Connects the fragment_profile_info layout to sixteen typed child references plus its
 * ConstraintLayout root. inflate builds the tree and calls bind. bind looks up each id in a fixed
 * order and wraps the actionBar child in its own ActionBarProfileBinding. It then passes
 * everything to the private constructor. Callers get public final fields such as the
 * CircleImageView profileImageView, two ChipGroups with their ScrollView containers, the rcvGroups
 * RecyclerView and several text views. A failed lookup makes bind throw NullPointerException
 * naming the id, so a partly filled binding is never returned.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import uz.texnopos.modme.R;

public final class FragmentProfileInfoBinding implements ViewBinding {
  /**
   * This field is exposed only through getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding, not a View, so the action bar's own children are reached
   * through that binding's fields.
   */
  @NonNull
  public final ActionBarProfileBinding actionBar;

  @NonNull
  public final ChipGroup chipBranch;

  @NonNull
  public final ScrollView chipBranchScroller;

  @NonNull
  public final ChipGroup chipRole;

  @NonNull
  public final ScrollView chipRoleScroller;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final RecyclerView rcvGroups;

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

  @NonNull
  public final TextView tvTeacherNoGroups;

  /**
   * The constructor is private, so instances come only from bind, after every lookup returned
   * non-null. It stores the references without checking them again.
   */
  private FragmentProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarProfileBinding actionBar, @NonNull ChipGroup chipBranch,
      @NonNull ScrollView chipBranchScroller, @NonNull ChipGroup chipRole,
      @NonNull ScrollView chipRoleScroller, @NonNull LinearLayout llSettings,
      @NonNull CircleImageView profileImageView, @NonNull RecyclerView rcvGroups,
      @NonNull TextView tvBirtDate, @NonNull TextView tvBirtDateStr, @NonNull TextView tvBranchStr,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPhoneStr,
      @NonNull TextView tvRoleStr, @NonNull TextView tvTeacherNoGroups) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.chipBranch = chipBranch;
    this.chipBranchScroller = chipBranchScroller;
    this.chipRole = chipRole;
    this.chipRoleScroller = chipRoleScroller;
    this.llSettings = llSettings;
    this.profileImageView = profileImageView;
    this.rcvGroups = rcvGroups;
    this.tvBirtDate = tvBirtDate;
    this.tvBirtDateStr = tvBirtDateStr;
    this.tvBranchStr = tvBranchStr;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneStr = tvPhoneStr;
    this.tvRoleStr = tvRoleStr;
    this.tvTeacherNoGroups = tvTeacherNoGroups;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout root itself while still using
    // parent for layout params. Attaching is left to the manual addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any already-inflated view whose tree holds these ids. Lookups run in field order.
   * For example, if chipRole and tvName are both absent, the message names chipRole, because it is
   * reached first and the method stops there.
   */
  @NonNull
  public static FragmentProfileInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below. id
    // still holds the value that just failed.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar is found as a plain View and then handed to ActionBarProfileBinding.bind.
      // Anything that call throws propagates before chipBranch or any later id is checked.
      ActionBarProfileBinding binding_actionBar = ActionBarProfileBinding.bind(actionBar);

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

      id = R.id.llSettings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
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
      // The view with this id must be an AppCompatTextView or a subclass. The generic lookup's
      // implicit cast throws ClassCastException for a plain TextView.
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

      id = R.id.tvTeacherNoGroups;
      TextView tvTeacherNoGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherNoGroups == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups succeeded. The casts and arguments here
      // follow the constructor's parameter order exactly.
      return new FragmentProfileInfoBinding((ConstraintLayout) rootView, binding_actionBar,
          chipBranch, chipBranchScroller, chipRole, chipRoleScroller, llSettings, profileImageView,
          rcvGroups, tvBirtDate, tvBirtDateStr, tvBranchStr, tvName, tvPhone, tvPhoneStr, tvRoleStr,
          tvTeacherNoGroups);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
