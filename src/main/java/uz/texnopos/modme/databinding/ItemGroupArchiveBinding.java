/*
 * Holds typed references to the views of the item_group_archive layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the layout and hands its root to
 * bind, or a caller passes an already inflated root to bind directly. bind resolves each required
 * child by id and only then calls the private constructor, so every public field is set once and
 * is never null. The root is a ConstraintLayout, and clMain is that same root rather than a
 * separate child. A layout missing any required id makes bind throw instead of returning a partly
 * filled binding.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uz.texnopos.modme.R;

public final class ItemGroupArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirst;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an id lookup, so anything
   * done to clMain is done to the item root.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clSecondary;

  @NonNull
  public final AppCompatImageView imgTopBottom;

  @NonNull
  public final Guideline line;

  @NonNull
  public final Guideline lineHalf;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvGroupDuration;

  @NonNull
  public final MaterialTextView tvGroupName;

  @NonNull
  public final MaterialTextView tvGroupTime;

  @NonNull
  public final AppCompatTextView tvMentor;

  @NonNull
  public final AppCompatTextView tvRoom;

  @NonNull
  public final AppCompatTextView tvStudentsCount;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument exists in the layout.
   */
  private ItemGroupArchiveBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFirst,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clSecondary,
      @NonNull AppCompatImageView imgTopBottom, @NonNull Guideline line, @NonNull Guideline lineHalf,
      @NonNull View lineVertical, @NonNull AppCompatTextView tvCourseName,
      @NonNull AppCompatTextView tvGroupDuration, @NonNull MaterialTextView tvGroupName,
      @NonNull MaterialTextView tvGroupTime, @NonNull AppCompatTextView tvMentor,
      @NonNull AppCompatTextView tvRoom, @NonNull AppCompatTextView tvStudentsCount) {
    this.rootView = rootView;
    this.clFirst = clFirst;
    this.clMain = clMain;
    this.clSecondary = clSecondary;
    this.imgTopBottom = imgTopBottom;
    this.line = line;
    this.lineHalf = lineHalf;
    this.lineVertical = lineVertical;
    this.tvCourseName = tvCourseName;
    this.tvGroupDuration = tvGroupDuration;
    this.tvGroupName = tvGroupName;
    this.tvGroupTime = tvGroupTime;
    this.tvMentor = tvMentor;
    this.tvRoom = tvRoom;
    this.tvStudentsCount = tvStudentsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view as clMain, which is what the ViewBinding contract expects from
    // getRoot.
    return rootView;
  }

  @NonNull
  public static ItemGroupArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout_width and layout_height are not applied;
    // use the three-argument overload with a parent when those sizes must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams for the root, and
    // attachToRoot stays false; with true, LayoutInflater would return the parent instead of the
    // item root, and bind would search under the wrong view.
    View root = inflater.inflate(R.layout.item_group_archive, parent, false);
    // Attaching is done by hand after inflation so the returned binding still wraps the item root;
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupArchiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Leaving this block by break reaches the error path with id still holding the last id tried;
    // the block cannot end normally because its last statement is a return.
    missingId: {
      id = R.id.clFirst;
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      // clMain needs no lookup because it is the root itself, so a root that is not a
      // ConstraintLayout fails here with ClassCastException once clFirst has been found.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clSecondary;
      ConstraintLayout clSecondary = ViewBindings.findChildViewById(rootView, id);
      if (clSecondary == null) {
        break missingId;
      }

      id = R.id.imgTopBottom;
      AppCompatImageView imgTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBottom == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineHalf;
      Guideline lineHalf = ViewBindings.findChildViewById(rootView, id);
      if (lineHalf == null) {
        break missingId;
      }

      id = R.id.lineVertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvGroupDuration;
      AppCompatTextView tvGroupDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDuration == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      MaterialTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupTime;
      MaterialTextView tvGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTime == null) {
        break missingId;
      }

      id = R.id.tvMentor;
      AppCompatTextView tvMentor = ViewBindings.findChildViewById(rootView, id);
      if (tvMentor == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      AppCompatTextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tvStudentsCount;
      AppCompatTextView tvStudentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentsCount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; several parameters share a type, so a
      // swapped argument would still compile, and the order must match the constructor's parameter
      // list.
      return new ItemGroupArchiveBinding((ConstraintLayout) rootView, clFirst, clMain, clSecondary,
          imgTopBottom, line, lineHalf, lineVertical, tvCourseName, tvGroupDuration, tvGroupName,
          tvGroupTime, tvMentor, tvRoom, tvStudentsCount);
    }
    // id names the first required view not found; for example, if tvRoom is absent, every check
    // through tvMentor passes, id is left at R.id.tvRoom, and the message ends with that id's
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatched layout fail at bind time rather than later, when one of the
    // fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
