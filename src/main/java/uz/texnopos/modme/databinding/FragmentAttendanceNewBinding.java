/*
 * Binds a screen whose root is a SwipeRefreshLayout holding a month chip group in a scroll view,
 * two RecyclerViews and two text views. inflate builds R.layout.fragment_attendance_new and passes
 * it to bind, or bind can wrap a root the caller already has. bind finds six child views by ID in
 * order, takes the refresh layout from the root itself, and throws a NullPointerException naming
 * the first missing ID. The same SwipeRefreshLayout is reachable both through getRoot and through
 * the swipeRefreshLayout field.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import uz.texnopos.modme.R;

public final class FragmentAttendanceNewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A ChipGroup inside the ScrollView held by chipMonthScroller; both are looked up separately,
   * and each must exist.
   */
  @NonNull
  public final ChipGroup chipMonth;

  @NonNull
  public final ScrollView chipMonthScroller;

  @NonNull
  public final RecyclerView rvStudents;

  @NonNull
  public final RecyclerView rvStudentsToday;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatTextView tvShowMore;

  private FragmentAttendanceNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ChipGroup chipMonth, @NonNull ScrollView chipMonthScroller,
      @NonNull RecyclerView rvStudents, @NonNull RecyclerView rvStudentsToday,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvMessage,
      @NonNull AppCompatTextView tvShowMore) {
    this.rootView = rootView;
    this.chipMonth = chipMonth;
    this.chipMonthScroller = chipMonthScroller;
    this.rvStudents = rvStudents;
    this.rvStudentsToday = rvStudentsToday;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMessage = tvMessage;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must place getRoot into a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the SwipeRefreshLayout root rather than the parent,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.fragment_attendance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs written with underscores map to camelCase fields; chip_month becomes chipMonth,
      // tv_show_more becomes tvShowMore.
      id = R.id.chip_month;
      ChipGroup chipMonth = ViewBindings.findChildViewById(rootView, id);
      if (chipMonth == null) {
        break missingId;
      }

      id = R.id.chip_month_scroller;
      ScrollView chipMonthScroller = ViewBindings.findChildViewById(rootView, id);
      if (chipMonthScroller == null) {
        break missingId;
      }

      id = R.id.rv_students;
      RecyclerView rvStudents = ViewBindings.findChildViewById(rootView, id);
      if (rvStudents == null) {
        break missingId;
      }

      id = R.id.rv_students_today;
      RecyclerView rvStudentsToday = ViewBindings.findChildViewById(rootView, id);
      if (rvStudentsToday == null) {
        break missingId;
      }

      // No lookup: findChildViewById searches only below the root, so this field's view is the
      // root itself, taken by cast.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Last lookup; if only this view is absent, id stays R.id.tv_show_more at the break and the
      // message names it.
      id = R.id.tv_show_more;
      AppCompatTextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // rootView and swipeRefreshLayout are the same reference; a root that is not a
      // SwipeRefreshLayout makes this cast throw ClassCastException.
      return new FragmentAttendanceNewBinding((SwipeRefreshLayout) rootView, chipMonth,
          chipMonthScroller, rvStudents, rvStudentsToday, swipeRefreshLayout, tvMessage, tvShowMore);
    }
    // Converts the ID left by the failed lookup into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
