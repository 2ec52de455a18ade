/*
 * Binds the fragment_course_detail layout, whose root is a CoordinatorLayout. Its required
 * children are an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, an image view, four floating
 * action buttons, a RecyclerView, four plain Views and eleven text views. inflate produces the
 * view tree and passes it to bind, which finds all twenty-four children in a fixed order and
 * throws, naming the first one it cannot find. No included layout is wrapped here, so every field
 * is the found view itself.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uz.texnopos.modme.R;

public final class FragmentCourseDetailBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Its resource ID is collapsing_toolbar; the field name is only the camel-case form of that ID.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final FloatingActionButton fabMain;

  @NonNull
  public final FloatingActionButton fabUpdate;

  @NonNull
  public final AppCompatImageView imgCourse;

  /**
   * Typed only as View, like the other line fields, so the binding promises nothing beyond a basic
   * view for them.
   */
  @NonNull
  public final View lineDescription;

  @NonNull
  public final View lineDuration;

  @NonNull
  public final View linePrice;

  @NonNull
  public final View lineStudent;

  @NonNull
  public final RecyclerView rcvGroups;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCourseNoGroups;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionStr;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationStr;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final TextView tvLessonStr;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceStr;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvStudentStr;

  /**
   * Private, so instances come only from bind, after all twenty-four lookups returned non-null
   * views.
   */
  private FragmentCourseDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fabDelete, @NonNull FloatingActionButton fabEdit,
      @NonNull FloatingActionButton fabMain, @NonNull FloatingActionButton fabUpdate,
      @NonNull AppCompatImageView imgCourse, @NonNull View lineDescription,
      @NonNull View lineDuration, @NonNull View linePrice, @NonNull View lineStudent,
      @NonNull RecyclerView rcvGroups, @NonNull Toolbar toolbar, @NonNull TextView tvCourseNoGroups,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionStr,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationStr, @NonNull TextView tvLesson,
      @NonNull TextView tvLessonStr, @NonNull TextView tvPrice, @NonNull TextView tvPriceStr,
      @NonNull TextView tvStudent, @NonNull TextView tvStudentStr) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fabDelete = fabDelete;
    this.fabEdit = fabEdit;
    this.fabMain = fabMain;
    this.fabUpdate = fabUpdate;
    this.imgCourse = imgCourse;
    this.lineDescription = lineDescription;
    this.lineDuration = lineDuration;
    this.linePrice = linePrice;
    this.lineStudent = lineStudent;
    this.rcvGroups = rcvGroups;
    this.toolbar = toolbar;
    this.tvCourseNoGroups = tvCourseNoGroups;
    this.tvDescription = tvDescription;
    this.tvDescriptionStr = tvDescriptionStr;
    this.tvDuration = tvDuration;
    this.tvDurationStr = tvDurationStr;
    this.tvLesson = tvLesson;
    this.tvLessonStr = tvLessonStr;
    this.tvPrice = tvPrice;
    this.tvPriceStr = tvPriceStr;
    this.tvStudent = tvStudent;
    this.tvStudentStr = tvStudentStr;
  }

  /**
   * Returns the CoordinatorLayout directly, a narrower type than the View that ViewBinding.getRoot
   * declares.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params, and the tree is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this label and skips construction; the only other exit is
    // the return at the block's end.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches under rootView and gives null for an absent ID; a view of
      // another type under this ID fails with ClassCastException instead of reaching the
      // missing-ID message.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The ID is collapsing_toolbar, not the field's spelling, so the error message would name
      // that underscored entry.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fabDelete;
      FloatingActionButton fabDelete = ViewBindings.findChildViewById(rootView, id);
      if (fabDelete == null) {
        break missingId;
      }

      id = R.id.fabEdit;
      FloatingActionButton fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.fabMain;
      FloatingActionButton fabMain = ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      id = R.id.fabUpdate;
      FloatingActionButton fabUpdate = ViewBindings.findChildViewById(rootView, id);
      if (fabUpdate == null) {
        break missingId;
      }

      id = R.id.imgCourse;
      AppCompatImageView imgCourse = ViewBindings.findChildViewById(rootView, id);
      if (imgCourse == null) {
        break missingId;
      }

      id = R.id.lineDescription;
      // These four lookups accept any View type, so only absence, never the concrete class, can
      // fail them.
      View lineDescription = ViewBindings.findChildViewById(rootView, id);
      if (lineDescription == null) {
        break missingId;
      }

      id = R.id.lineDuration;
      View lineDuration = ViewBindings.findChildViewById(rootView, id);
      if (lineDuration == null) {
        break missingId;
      }

      id = R.id.linePrice;
      View linePrice = ViewBindings.findChildViewById(rootView, id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.lineStudent;
      View lineStudent = ViewBindings.findChildViewById(rootView, id);
      if (lineStudent == null) {
        break missingId;
      }

      id = R.id.rcvGroups;
      RecyclerView rcvGroups = ViewBindings.findChildViewById(rootView, id);
      if (rcvGroups == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so a
      // layout using the platform class fails the implicit cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCourseNoGroups;
      TextView tvCourseNoGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNoGroups == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionStr;
      TextView tvDescriptionStr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionStr == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationStr;
      TextView tvDurationStr = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationStr == null) {
        break missingId;
      }

      id = R.id.tvLesson;
      TextView tvLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvLesson == null) {
        break missingId;
      }

      id = R.id.tvLessonStr;
      TextView tvLessonStr = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonStr == null) {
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

      id = R.id.tvStudent;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvStudentStr;
      TextView tvStudentStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentStr == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentCourseDetailBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, fabDelete, fabEdit, fabMain, fabUpdate, imgCourse, lineDescription,
          lineDuration, linePrice, lineStudent, rcvGroups, toolbar, tvCourseNoGroups, tvDescription,
          tvDescriptionStr, tvDuration, tvDurationStr, tvLesson, tvLessonStr, tvPrice, tvPriceStr,
          tvStudent, tvStudentStr);
    }
    // id is the ID of the first null lookup; for instance, a layout lacking fabEdit but having
    // appbar, collapsing_toolbar and fabDelete yields a message ending in id/fabEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
