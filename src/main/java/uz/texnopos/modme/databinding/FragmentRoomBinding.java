/*
 * Connects the fragment_room layout to typed references. inflate builds the tree and calls bind.
 * bind finds the actionBar child and wraps it in its own ActionBarBinding, then finds the
 * ProgressBar, RecyclerView and SwipeRefreshLayout and passes them with the root to the private
 * constructor. Callers reach the room list and its loading and refresh views through the public
 * fields. The action bar is reached through the nested binding's fields.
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

public final class FragmentRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a nested binding rather than a View, so the action bar's children are accessed
   * through it and not through this class.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ProgressBar pbRoom;

  @NonNull
  public final RecyclerView rcvRoom;

  @NonNull
  public final SwipeRefreshLayout srlRoom;

  private FragmentRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull ProgressBar pbRoom,
      @NonNull RecyclerView rcvRoom, @NonNull SwipeRefreshLayout srlRoom) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.pbRoom = pbRoom;
    this.rcvRoom = rcvRoom;
    this.srlRoom = srlRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so it returns this layout's root and uses parent only
    // for layout params. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // ActionBarBinding.bind is called as soon as the action bar view is found. Whatever it
      // throws propagates before pbRoom, rcvRoom or srlRoom are checked.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.pbRoom;
      ProgressBar pbRoom = ViewBindings.findChildViewById(rootView, id);
      if (pbRoom == null) {
        break missingId;
      }

      id = R.id.rcvRoom;
      RecyclerView rcvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoom == null) {
        break missingId;
      }

      id = R.id.srlRoom;
      SwipeRefreshLayout srlRoom = ViewBindings.findChildViewById(rootView, id);
      if (srlRoom == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The root must be a
      // ConstraintLayout for the cast to pass.
      return new FragmentRoomBinding((ConstraintLayout) rootView, binding_actionBar, pbRoom,
          rcvRoom, srlRoom);
    }
    // This line runs only after a break. id still names the first lookup that returned null. For
    // example, with pbRoom absent, the message names pbRoom even if rcvRoom is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
