/*
 * Holds typed references to the three required views of the fragment_detail_teacher layout: a
 * nested action bar binding, a tab layout and a pager. inflate builds the tree and passes its root
 * to bind. bind checks each id in order and either builds the binding or throws with the name of
 * the first missing id.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uz.texnopos.modme.R;

public final class FragmentDetailTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarDetailBinding actionBar;

  @NonNull
  public final TabLayout tlTDetail;

  @NonNull
  public final ViewPager2 vpTDetail;

  /**
   * Private, so instances come only from bind once all three views are found.
   */
  private FragmentDetailTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarDetailBinding actionBar, @NonNull TabLayout tlTDetail,
      @NonNull ViewPager2 vpTDetail) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.tlTDetail = tlTDetail;
    this.vpTDetail = vpTDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_detail_teacher, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailTeacherBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each check, so a break leaves it naming the missing view for the
    // message below.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarDetailBinding binding_actionBar = ActionBarDetailBinding.bind(actionBar);

      id = R.id.tlTDetail;
      TabLayout tlTDetail = ViewBindings.findChildViewById(rootView, id);
      if (tlTDetail == null) {
        break missingId;
      }

      id = R.id.vpTDetail;
      ViewPager2 vpTDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpTDetail == null) {
        break missingId;
      }

      // The tabs and pager are only stored here, not linked, and the root must be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentDetailTeacherBinding((ConstraintLayout) rootView, binding_actionBar,
          tlTDetail, vpTDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
