/*
 * Binds the item_profile_teacher layout, a card root holding a guideline and four text views, into
 * final non-null fields. Both inflate overloads end in bind, which can also wrap a view tree
 * inflated elsewhere from the same layout. bind checks the children one by one and throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore always has
 * every field set.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemProfileTeacherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStudentsCount;

  private ItemProfileTeacherBinding(@NonNull CardView rootView, @NonNull Guideline line,
      @NonNull TextView tvCourseName, @NonNull TextView tvGroupName, @NonNull TextView tvStartDate,
      @NonNull TextView tvStudentsCount) {
    this.rootView = rootView;
    this.line = line;
    this.tvCourseName = tvCourseName;
    this.tvGroupName = tvGroupName;
    this.tvStartDate = tvStartDate;
    this.tvStudentsCount = tvStudentsCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to supply layout params. The caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation. The parent, when given, only supplies layout
    // params here. addView below puts the root into it when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_profile_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTeacherBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in this order and stop at the first miss. Setting id before each lookup is what
    // lets the throw below name the view that was missing.
    missingId: {
      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStudentsCount;
      TextView tvStudentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentsCount == null) {
        break missingId;
      }

      // Only reached when all five children were found. The root is cast to CardView to match
      // getRoot's return type, which throws ClassCastException for any other root type.
      return new ItemProfileTeacherBinding((CardView) rootView, line, tvCourseName, tvGroupName,
          tvStartDate, tvStudentsCount);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
