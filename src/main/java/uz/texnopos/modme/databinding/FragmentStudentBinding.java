/*
 * Gives typed access to the student list screen: an included action bar, three chip groups each
 * paired with a scroll view, an empty-state animation, a progress bar, and a refreshable list.
 * Callers inflate the layout or bind an existing root. Either way bind finds every required view
 * under the root, wraps the included action bar in its own binding, and passes the results to the
 * private constructor. A missing view stops binding with a NullPointerException naming its id, so
 * no instance holds a null field.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;

import uz.texnopos.modme.R;

public final class FragmentStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built by ActionBarSearchBinding.bind from the included view with id actionBar;
   * widgets inside it are reached through this object.
   */
  @NonNull
  public final ActionBarSearchBinding actionBar;

  /**
   * Found by snake_case ids such as chip_course_main although the fields are camelCase, so
   * searching the layout for an id needs the underscore form.
   */
  @NonNull
  public final ChipGroup chipCourseMain;

  @NonNull
  public final ScrollView chipCourseScrollerMain;

  @NonNull
  public final ChipGroup chipFinanceMain;

  @NonNull
  public final ScrollView chipFinanceScrollerMain;

  @NonNull
  public final ChipGroup chipStudentStatusMain;

  @NonNull
  public final ScrollView chipStudentStatusScrollerMain;

  /**
   * lavEmpty, pbStudent and rcvStudent are independent required views. Nothing here links their
   * visibility, so showing one state means setting the others as well.
   */
  @NonNull
  public final LottieAnimationView lavEmpty;

  @NonNull
  public final ProgressBar pbStudent;

  @NonNull
  public final RecyclerView rcvStudent;

  /**
   * Found like any other child; its refresh listener and spinner state are left for the caller to
   * set.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarSearchBinding actionBar, @NonNull ChipGroup chipCourseMain,
      @NonNull ScrollView chipCourseScrollerMain, @NonNull ChipGroup chipFinanceMain,
      @NonNull ScrollView chipFinanceScrollerMain, @NonNull ChipGroup chipStudentStatusMain,
      @NonNull ScrollView chipStudentStatusScrollerMain, @NonNull LottieAnimationView lavEmpty,
      @NonNull ProgressBar pbStudent, @NonNull RecyclerView rcvStudent,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.chipCourseMain = chipCourseMain;
    this.chipCourseScrollerMain = chipCourseScrollerMain;
    this.chipFinanceMain = chipFinanceMain;
    this.chipFinanceScrollerMain = chipFinanceScrollerMain;
    this.chipStudentStatusMain = chipStudentStatusMain;
    this.chipStudentStatusScrollerMain = chipStudentStatusScrollerMain;
    this.lavEmpty = lavEmpty;
    this.pbStudent = pbStudent;
    this.rcvStudent = rcvStudent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same lookup pattern as the add form: ids are checked in the order below, and the first one
   * absent is the one reported.
   */
  @NonNull
  public static FragmentStudentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar's own binding is created before chip_course_main is checked, so anything
      // ActionBarSearchBinding.bind raises comes ahead of later missing-id errors.
      ActionBarSearchBinding binding_actionBar = ActionBarSearchBinding.bind(actionBar);

      id = R.id.chip_course_main;
      ChipGroup chipCourseMain = ViewBindings.findChildViewById(rootView, id);
      if (chipCourseMain == null) {
        break missingId;
      }

      id = R.id.chip_course_scroller_main;
      ScrollView chipCourseScrollerMain = ViewBindings.findChildViewById(rootView, id);
      if (chipCourseScrollerMain == null) {
        break missingId;
      }

      id = R.id.chip_finance_main;
      ChipGroup chipFinanceMain = ViewBindings.findChildViewById(rootView, id);
      if (chipFinanceMain == null) {
        break missingId;
      }

      id = R.id.chip_finance_scroller_main;
      ScrollView chipFinanceScrollerMain = ViewBindings.findChildViewById(rootView, id);
      if (chipFinanceScrollerMain == null) {
        break missingId;
      }

      id = R.id.chip_student_status_main;
      ChipGroup chipStudentStatusMain = ViewBindings.findChildViewById(rootView, id);
      if (chipStudentStatusMain == null) {
        break missingId;
      }

      id = R.id.chip_student_status_scroller_main;
      ScrollView chipStudentStatusScrollerMain = ViewBindings.findChildViewById(rootView, id);
      if (chipStudentStatusScrollerMain == null) {
        break missingId;
      }

      id = R.id.lavEmpty;
      LottieAnimationView lavEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lavEmpty == null) {
        break missingId;
      }

      id = R.id.pbStudent;
      ProgressBar pbStudent = ViewBindings.findChildViewById(rootView, id);
      if (pbStudent == null) {
        break missingId;
      }

      id = R.id.rcvStudent;
      RecyclerView rcvStudent = ViewBindings.findChildViewById(rootView, id);
      if (rcvStudent == null) {
        break missingId;
      }

      // Last lookup: if only swipe_refresh_layout is absent, every earlier view was found, yet no
      // binding is returned and the message names this id.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException rather than a missing-id error.
      return new FragmentStudentBinding((ConstraintLayout) rootView, binding_actionBar,
          chipCourseMain, chipCourseScrollerMain, chipFinanceMain, chipFinanceScrollerMain,
          chipStudentStatusMain, chipStudentStatusScrollerMain, lavEmpty, pbStudent, rcvStudent,
          swipeRefreshLayout);
    }
    // Only reached through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
