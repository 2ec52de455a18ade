/*
 * Binds the item_room layout: a card root holding an inner constraint layout, three image views, a
 * guideline and a room-name text view. inflate produces the view tree, and bind looks up all six
 * children by id. bind either builds the binding or throws with the first missing id's resource
 * name. Every field is final and set once in the constructor, so a binding keeps the same view
 * references for as long as it is held.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemRoomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clRoom;

  @NonNull
  public final ImageView ivClassroom;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvRoomName;

  private ItemRoomBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clRoom,
      @NonNull ImageView ivClassroom, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull Guideline line, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.clRoom = clRoom;
    this.ivClassroom = ivClassroom;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.line = line;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent create the root's layout params while
    // leaving attachment to the check below. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Six lookups follow in field order, and a null from any of them jumps past the return to the
    // throw. findChildViewById searches below the root, so clRoom is a child layout with its own
    // id, separate from the card root.
    missingId: {
      id = R.id.clRoom;
      ConstraintLayout clRoom = ViewBindings.findChildViewById(rootView, id);
      if (clRoom == null) {
        break missingId;
      }

      id = R.id.ivClassroom;
      ImageView ivClassroom = ViewBindings.findChildViewById(rootView, id);
      if (ivClassroom == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a CardView therefore
      // fails here with ClassCastException, not with the missing-view message.
      return new ItemRoomBinding((CardView) rootView, clRoom, ivClassroom, ivDelete, ivEdit, line,
          tvRoomName);
    }
    // Only the single missing id is reported. If several children are absent, the later ones are
    // found only after this one is restored and bind is run again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
