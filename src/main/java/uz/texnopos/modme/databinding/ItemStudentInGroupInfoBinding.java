/*
 * Gives typed access to the views of the item_student_in_group_info layout through final fields,
 * so callers can reach each child without doing their own id lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id in a fixed
 * order. If all are found, it passes them to the private constructor; otherwise it throws on the
 * first one that is absent. After construction the binding keeps the same view objects, and
 * getRoot returns the CardView at the top of the layout.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemStudentInGroupInfoBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind casts it rather than searching for it,
   * so it is the same object as cvStudentInGroupInfo.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field below is non-null once the constructor returns, because bind throws instead
   * of constructing the binding when any of them is missing.
   */
  @NonNull
  public final ConstraintLayout clActive;

  @NonNull
  public final ConstraintLayout clArchive;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clFlag;

  @NonNull
  public final ConstraintLayout clFrozen;

  @NonNull
  public final ConstraintLayout clMoveToGroup;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clSecondary;

  /**
   * Holds the same CardView as rootView, because bind assigns it from the cast root and not from a
   * child search.
   */
  @NonNull
  public final CardView cvStudentInGroupInfo;

  @NonNull
  public final ImageView imgActivate;

  @NonNull
  public final ImageView imgArchive;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgFrozen;

  @NonNull
  public final ImageView imgMovToGroup;

  @NonNull
  public final ImageView imgOptions;

  @NonNull
  public final ImageView imgPayment;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineVertical;

  /**
   * Each declared type must match the view class in the layout. findChildViewById has a generic
   * return type, so a mismatch surfaces as a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView tvActivate;

  @NonNull
  public final AppCompatTextView tvAddNewNote;

  @NonNull
  public final AppCompatTextView tvArchive;

  @NonNull
  public final AppCompatTextView tvFrozen;

  @NonNull
  public final AppCompatTextView tvMoveToGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvPayment;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this constructor. It stores the references it is given and checks none of
   * them, so the non-null guarantee depends on bind having checked them first.
   */
  private ItemStudentInGroupInfoBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clActive, @NonNull ConstraintLayout clArchive,
      @NonNull ConstraintLayout clFirst, @NonNull ConstraintLayout clFlag,
      @NonNull ConstraintLayout clFrozen, @NonNull ConstraintLayout clMoveToGroup,
      @NonNull ConstraintLayout clPayment, @NonNull ConstraintLayout clSecondary,
      @NonNull CardView cvStudentInGroupInfo, @NonNull ImageView imgActivate,
      @NonNull ImageView imgArchive, @NonNull ImageView imgFlag, @NonNull ImageView imgFrozen,
      @NonNull ImageView imgMovToGroup, @NonNull ImageView imgOptions,
      @NonNull ImageView imgPayment, @NonNull View lineVertical,
      @NonNull AppCompatTextView tvActivate, @NonNull AppCompatTextView tvAddNewNote,
      @NonNull AppCompatTextView tvArchive, @NonNull AppCompatTextView tvFrozen,
      @NonNull AppCompatTextView tvMoveToGroup, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvPayment, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clActive = clActive;
    this.clArchive = clArchive;
    this.clFirst = clFirst;
    this.clFlag = clFlag;
    this.clFrozen = clFrozen;
    this.clMoveToGroup = clMoveToGroup;
    this.clPayment = clPayment;
    this.clSecondary = clSecondary;
    this.cvStudentInGroupInfo = cvStudentInGroupInfo;
    this.imgActivate = imgActivate;
    this.imgArchive = imgArchive;
    this.imgFlag = imgFlag;
    this.imgFrozen = imgFrozen;
    this.imgMovToGroup = imgMovToGroup;
    this.imgOptions = imgOptions;
    this.imgPayment = imgPayment;
    this.lineVertical = lineVertical;
    this.tvActivate = tvActivate;
    this.tvAddNewNote = tvAddNewNote;
    this.tvArchive = tvArchive;
    this.tvFrozen = tvFrozen;
    this.tvMoveToGroup = tvMoveToGroup;
    this.tvName = tvName;
    this.tvPayment = tvPayment;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root therefore gets no layout params from a parent container
   * and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemStudentInGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentInGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The returned view is then the layout root itself, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.item_student_in_group_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is attached before bind runs, so a bind failure still leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in the order written below, and the first one not found decides the
   * error. For example, if clActive exists but clArchive does not, the block exits with id equal
   * to R.id.clArchive, and the message names clArchive even if later views are also missing.
   */
  @NonNull
  public static ItemStudentInGroupInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.clActive;
      // findChildViewById searches beneath rootView, through its children and their subtrees, and
      // returns null when no view carries the id.
      ConstraintLayout clActive = ViewBindings.findChildViewById(rootView, id);
      if (clActive == null) {
        break missingId;
      }

      id = R.id.clArchive;
      ConstraintLayout clArchive = ViewBindings.findChildViewById(rootView, id);
      if (clArchive == null) {
        break missingId;
      }

      id = R.id.clFirst;
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.clFlag;
      ConstraintLayout clFlag = ViewBindings.findChildViewById(rootView, id);
      if (clFlag == null) {
        break missingId;
      }

      id = R.id.clFrozen;
      ConstraintLayout clFrozen = ViewBindings.findChildViewById(rootView, id);
      if (clFrozen == null) {
        break missingId;
      }

      id = R.id.clMoveToGroup;
      ConstraintLayout clMoveToGroup = ViewBindings.findChildViewById(rootView, id);
      if (clMoveToGroup == null) {
        break missingId;
      }

      id = R.id.clPayment;
      ConstraintLayout clPayment = ViewBindings.findChildViewById(rootView, id);
      if (clPayment == null) {
        break missingId;
      }

      id = R.id.clSecondary;
      ConstraintLayout clSecondary = ViewBindings.findChildViewById(rootView, id);
      if (clSecondary == null) {
        break missingId;
      }

      // If the layout root is not a CardView, this cast throws ClassCastException. That happens
      // before any of the image or text views below are checked.
      CardView cvStudentInGroupInfo = (CardView) rootView;

      id = R.id.imgActivate;
      ImageView imgActivate = ViewBindings.findChildViewById(rootView, id);
      if (imgActivate == null) {
        break missingId;
      }

      id = R.id.imgArchive;
      ImageView imgArchive = ViewBindings.findChildViewById(rootView, id);
      if (imgArchive == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgFrozen;
      ImageView imgFrozen = ViewBindings.findChildViewById(rootView, id);
      if (imgFrozen == null) {
        break missingId;
      }

      id = R.id.imgMovToGroup;
      ImageView imgMovToGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgMovToGroup == null) {
        break missingId;
      }

      id = R.id.imgOptions;
      ImageView imgOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgOptions == null) {
        break missingId;
      }

      id = R.id.imgPayment;
      ImageView imgPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgPayment == null) {
        break missingId;
      }

      id = R.id.lineVertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tvActivate;
      AppCompatTextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tvAddNewNote;
      AppCompatTextView tvAddNewNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewNote == null) {
        break missingId;
      }

      id = R.id.tvArchive;
      AppCompatTextView tvArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvArchive == null) {
        break missingId;
      }

      id = R.id.tvFrozen;
      AppCompatTextView tvFrozen = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozen == null) {
        break missingId;
      }

      id = R.id.tvMoveToGroup;
      AppCompatTextView tvMoveToGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveToGroup == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      AppCompatTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. rootView is cast again for the first
      // argument, so the first and tenth arguments are the same CardView.
      return new ItemStudentInGroupInfoBinding((CardView) rootView, clActive, clArchive, clFirst,
          clFlag, clFrozen, clMoveToGroup, clPayment, clSecondary, cvStudentInGroupInfo, imgActivate,
          imgArchive, imgFlag, imgFrozen, imgMovToGroup, imgOptions, imgPayment, lineVertical,
          tvActivate, tvAddNewNote, tvArchive, tvFrozen, tvMoveToGroup, tvName, tvPayment, tvPhone);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns that int into its full resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
