/*
 * Binds the fragment_course layout: a ConstraintLayout root with an included action bar, a
 * progress bar, a RecyclerView, a SwipeRefreshLayout and a text view. inflate creates the tree and
 * defers to bind, which resolves each of the five children by ID. bind throws, naming the first
 * child that is absent.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included action bar, built in bind from the included root view.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ProgressBar pbCourse;

  @NonNull
  public final RecyclerView rcvCourses;

  @NonNull
  public final SwipeRefreshLayout srlCourses;

  @NonNull
  public final TextView tvNoCourses;

  private FragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull ProgressBar pbCourse,
      @NonNull RecyclerView rcvCourses, @NonNull SwipeRefreshLayout srlCourses,
      @NonNull TextView tvNoCourses) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.pbCourse = pbCourse;
    this.rcvCourses = rcvCourses;
    this.srlCourses = srlCourses;
    this.tvNoCourses = tvNoCourses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below via addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out to the exception code; a run where every view is found leaves
    // through the return at the end of the block.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar is wrapped as soon as it is found, so an exception from
      // ActionBarBinding.bind escapes before the remaining lookups run.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.pbCourse;
      ProgressBar pbCourse = ViewBindings.findChildViewById(rootView, id);
      if (pbCourse == null) {
        break missingId;
      }

      id = R.id.rcvCourses;
      RecyclerView rcvCourses = ViewBindings.findChildViewById(rootView, id);
      if (rcvCourses == null) {
        break missingId;
      }

      id = R.id.srlCourses;
      SwipeRefreshLayout srlCourses = ViewBindings.findChildViewById(rootView, id);
      if (srlCourses == null) {
        break missingId;
      }

      id = R.id.tvNoCourses;
      TextView tvNoCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCourses == null) {
        break missingId;
      }

      return new FragmentCourseBinding((ConstraintLayout) rootView, binding_actionBar, pbCourse,
          rcvCourses, srlCourses, tvNoCourses);
    }
    // If only rcvCourses is missing, for example, the last assignment was id = R.id.rcvCourses, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
