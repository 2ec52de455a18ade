/*
 * Binds the fragment_teacher layout, a ConstraintLayout with an included action bar, a
 * ProgressBar, a RecyclerView and a SwipeRefreshLayout, and exposes them as final fields. The
 * included action bar is wrapped in its own ActionBarBinding, so its inner views are reached
 * through that binding. inflate only creates the view tree and passes it to bind, which checks
 * every required child in field order and throws on the first one absent.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class FragmentTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding built from the view with id actionBar, not that view itself, so this field's
   * type follows the included layout.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ProgressBar pbTeacher;

  @NonNull
  public final RecyclerView rcvTeacher;

  @NonNull
  public final SwipeRefreshLayout srlTeachers;

  private FragmentTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull ProgressBar pbTeacher,
      @NonNull RecyclerView rcvTeacher, @NonNull SwipeRefreshLayout srlTeachers) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.pbTeacher = pbTeacher;
    this.rcvTeacher = rcvTeacher;
    this.srlTeachers = srlTeachers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, and the parent still lends
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss; because id is reassigned before each search, the exit below
    // always reports the child that was not found.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind runs before pbTeacher is looked up, so an exception thrown inside
      // ActionBarBinding.bind leaves this method directly instead of through the missingId exit.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.pbTeacher;
      ProgressBar pbTeacher = ViewBindings.findChildViewById(rootView, id);
      if (pbTeacher == null) {
        break missingId;
      }

      id = R.id.rcvTeacher;
      RecyclerView rcvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rcvTeacher == null) {
        break missingId;
      }

      id = R.id.srlTeachers;
      SwipeRefreshLayout srlTeachers = ViewBindings.findChildViewById(rootView, id);
      if (srlTeachers == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast requires a ConstraintLayout at
      // the top of the layout.
      return new FragmentTeacherBinding((ConstraintLayout) rootView, binding_actionBar, pbTeacher,
          rcvTeacher, srlTeachers);
    }
    // For example, if only srlTeachers is missing, the three earlier lookups succeed, id is
    // R.id.srlTeachers, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
