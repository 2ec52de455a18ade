/*
 * Binds the item_active_group layout, one row showing a group's name, time, course, duration,
 * mentor, room, student count and a counter, plus a delete icon, an arrow image and two inner
 * ConstraintLayouts. Its root ConstraintLayout is both the root and the clMain field, so that
 * field needs no lookup. Rows are usually made through inflate with a parent and attachToParent
 * false, then read through the fields; bind requires all fourteen looked-up children and throws
 * for the first one absent.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class ItemActiveGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirst;

  /**
   * Same object as rootView: bind assigns the root itself, so clMain and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * clFirst and clSecondary are two separate inner containers; each is found by id, unlike clMain.
   */
  @NonNull
  public final ConstraintLayout clSecondary;

  /**
   * Found by id like the others; bind fails if the row layout lacks it.
   */
  @NonNull
  public final AppCompatImageView imgTopBottom;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final Guideline lineHalf;

  /**
   * Held as a plain View because the layout declares no more specific type for it; it still must
   * be present.
   */
  @NonNull
  public final View lineVertical;

  /**
   * Typed as TextView while most other labels here are AppCompatTextView or MaterialTextView; the
   * field type must match or be a supertype of the layout's view class.
   */
  @NonNull
  public final TextView tvCounter;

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

  private ItemActiveGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirst, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clSecondary, @NonNull AppCompatImageView imgTopBottom,
      @NonNull AppCompatImageView ivDelete, @NonNull Guideline lineHalf, @NonNull View lineVertical,
      @NonNull TextView tvCounter, @NonNull AppCompatTextView tvCourseName,
      @NonNull AppCompatTextView tvGroupDuration, @NonNull MaterialTextView tvGroupName,
      @NonNull MaterialTextView tvGroupTime, @NonNull AppCompatTextView tvMentor,
      @NonNull AppCompatTextView tvRoom, @NonNull AppCompatTextView tvStudentsCount) {
    this.rootView = rootView;
    this.clFirst = clFirst;
    this.clMain = clMain;
    this.clSecondary = clSecondary;
    this.imgTopBottom = imgTopBottom;
    this.ivDelete = ivDelete;
    this.lineHalf = lineHalf;
    this.lineVertical = lineVertical;
    this.tvCounter = tvCounter;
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
    return rootView;
  }

  @NonNull
  public static ItemActiveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a row not tied to any parent; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with a parent it still applies that parent's layout params,
    // which is why an adapter passes its parent with attachToParent false.
    View root = inflater.inflate(R.layout.item_active_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each sets id first, so the exit reports exactly the first
    // missing child.
    missingId: {
      id = R.id.clFirst;
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      // No lookup and no null check: the root is the view for clMain, so id keeps R.id.clFirst
      // here and clMain cannot cause a missing-view error.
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

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // A Guideline, like lineVertical below, draws nothing but is still required by id.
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

      // The layout ids mix tv_counter and tvCourseName; the R.id constant must match the layout,
      // not the field name.
      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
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

      // Last lookup; reaching the constructor means every one of the fourteen searched children
      // was found.
      id = R.id.tvStudentsCount;
      AppCompatTextView tvStudentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentsCount == null) {
        break missingId;
      }

      // The root is cast twice, once for clMain and once here; both yield the same
      // ConstraintLayout, and a different root type would already have failed at the clMain cast.
      return new ItemActiveGroupBinding((ConstraintLayout) rootView, clFirst, clMain, clSecondary,
          imgTopBottom, ivDelete, lineHalf, lineVertical, tvCounter, tvCourseName, tvGroupDuration,
          tvGroupName, tvGroupTime, tvMentor, tvRoom, tvStudentsCount);
    }
    // For example, with tvRoom missing, id is R.id.tvRoom at the break and its full resource name
    // is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
