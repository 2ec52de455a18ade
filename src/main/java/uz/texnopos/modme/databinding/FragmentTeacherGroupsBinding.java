/*
 * Binds the fragment_teacher_groups layout, a ConstraintLayout root whose seven required children
 * (two ConstraintLayouts, two image views, a RecyclerView, a SwipeRefreshLayout and a text view)
 * become final fields. Unlike FragmentTeacherBinding, the view with id actionBar is kept as a
 * plain ConstraintLayout, not a nested binding, so its contents are reached through this class's
 * own fields. Construction goes only through bind, directly or by way of inflate, which checks
 * each child and fails with the id of the first one absent.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class FragmentTeacherGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain layout reference: nothing inside it is bound separately, but lookups in bind search
   * the whole tree below the root, so views nested in it still get their own fields.
   */
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The layout id is iv_lang; the field name is its camel-case form, and bind looks it up by the
   * R.id constant, not by this name.
   */
  @NonNull
  public final AppCompatImageView ivLang;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  private FragmentTeacherGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivLang, @NonNull ImageView ivProfile,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvCompanyName) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.container = container;
    this.ivLang = ivLang;
    this.ivProfile = ivProfile;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: null parent and no attach, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater sees the parent for layout params but the root
    // is attached at most once.
    View root = inflater.inflate(R.layout.fragment_teacher_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherGroupsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven searches run in field order; each stores its id first, so the break carries the
    // missing one out to the error message.
    missingId: {
      id = R.id.actionBar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_lang;
      AppCompatImageView ivLang = ViewBindings.findChildViewById(rootView, id);
      if (ivLang == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // The id recycler_view is also used by FragmentWithdrawBinding; ids are looked up within
      // this root only, so sharing the name across layouts does not mix them up.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; a different root type throws ClassCastException
      // after all lookups have passed.
      return new FragmentTeacherGroupsBinding((ConstraintLayout) rootView, actionBar, container,
          ivLang, ivProfile, recyclerView, swipeRefreshLayout, tvCompanyName);
    }
    // With tv_company_name missing, id is R.id.tv_company_name and getResourceName turns it into
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
