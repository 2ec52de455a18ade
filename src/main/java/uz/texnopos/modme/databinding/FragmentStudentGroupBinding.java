/*
 * Binds the student group list screen, which needs a RecyclerView and a TextView under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds rcvGroups first, then
 * tvNoGroups, and builds the binding only if both exist.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class FragmentStudentGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list and its text are separate required views. Nothing here toggles between them, so
   * callers set each one's visibility when content changes.
   */
  @NonNull
  public final RecyclerView rcvGroups;

  @NonNull
  public final TextView tvNoGroups;

  private FragmentStudentGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvGroups, @NonNull TextView tvNoGroups) {
    this.rootView = rootView;
    this.rcvGroups = rcvGroups;
    this.tvNoGroups = tvNoGroups;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_student_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentGroupBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    // If rcvGroups is absent, the block is left at once, so tvNoGroups is never looked up and the
    // message names rcvGroups even when both are missing.
    missingId: {
      id = R.id.rcvGroups;
      RecyclerView rcvGroups = ViewBindings.findChildViewById(rootView, id);
      if (rcvGroups == null) {
        break missingId;
      }

      id = R.id.tvNoGroups;
      TextView tvNoGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGroups == null) {
        break missingId;
      }

      return new FragmentStudentGroupBinding((ConstraintLayout) rootView, rcvGroups, tvNoGroups);
    }
    // getResourceName converts the stored id to a name such as uz.texnopos.modme:id/tvNoGroups for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
