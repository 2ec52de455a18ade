/*
 * Binds the fragment_withdraw layout, a ConstraintLayout holding two included layouts, three date
 * and sum text inputs with their TextInputLayout wrappers, a backdrop and main container, a
 * ProgressBar and a RecyclerView. The two includes are wrapped as ActionBarArchiveBinding and
 * LayoutFinanceBinding, so their inner views are reached through those bindings. bind checks all
 * twelve children in field order, builds each nested binding as soon as its view is found, and
 * throws for the first absent id; inflate only creates the tree and delegates to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

public final class FragmentWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding made from the view with id actionBar, so action bar views are reached
   * as actionBar.someField rather than by id.
   */
  @NonNull
  public final ActionBarArchiveBinding actionBar;

  /**
   * Bound from the view with id all_withdrawals; like actionBar it is a binding object, not a
   * View.
   */
  @NonNull
  public final LayoutFinanceBinding allWithdrawals;

  @NonNull
  public final ConstraintLayout backdrop;

  /**
   * etDateFrom and etDateTo are the edit texts inside tilDateFrom and tilDateTo; each wrapper and
   * its child are separate required fields.
   */
  @NonNull
  public final TextInputEditText etDateFrom;

  @NonNull
  public final TextInputEditText etDateTo;

  @NonNull
  public final TextInputEditText etSum;

  /**
   * Required like the rest: a layout without this ProgressBar fails bind even if it is never
   * shown.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout tilDateFrom;

  @NonNull
  public final TextInputLayout tilDateTo;

  @NonNull
  public final TextInputLayout tilSum;

  private FragmentWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarArchiveBinding actionBar, @NonNull LayoutFinanceBinding allWithdrawals,
      @NonNull ConstraintLayout backdrop, @NonNull TextInputEditText etDateFrom,
      @NonNull TextInputEditText etDateTo, @NonNull TextInputEditText etSum,
      @NonNull ProgressBar loading, @NonNull ConstraintLayout mainContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextInputLayout tilDateFrom,
      @NonNull TextInputLayout tilDateTo, @NonNull TextInputLayout tilSum) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.allWithdrawals = allWithdrawals;
    this.backdrop = backdrop;
    this.etDateFrom = etDateFrom;
    this.etDateTo = etDateTo;
    this.etSum = etSum;
    this.loading = loading;
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
    this.tilDateFrom = tilDateFrom;
    this.tilDateTo = tilDateTo;
    this.tilSum = tilSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; addView does it below, so the root is added once,
    // with the parent's layout params.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the twelve lookups sets id before searching, so whichever fails first is the one
    // named in the exception.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found; an exception inside
      // ActionBarArchiveBinding.bind leaves this method at once, before all_withdrawals is looked
      // up.
      ActionBarArchiveBinding binding_actionBar = ActionBarArchiveBinding.bind(actionBar);

      id = R.id.all_withdrawals;
      View allWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (allWithdrawals == null) {
        break missingId;
      }
      // Same pattern as actionBar: all_withdrawals must exist here and is then handed to
      // LayoutFinanceBinding.bind before the remaining plain lookups.
      LayoutFinanceBinding binding_allWithdrawals = LayoutFinanceBinding.bind(allWithdrawals);

      id = R.id.backdrop;
      ConstraintLayout backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.etDateFrom;
      TextInputEditText etDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (etDateFrom == null) {
        break missingId;
      }

      id = R.id.etDateTo;
      TextInputEditText etDateTo = ViewBindings.findChildViewById(rootView, id);
      if (etDateTo == null) {
        break missingId;
      }

      // The layout ids mix styles, etDateFrom but et_sum; the R.id constant must match the layout
      // exactly, whatever the field is called.
      id = R.id.et_sum;
      TextInputEditText etSum = ViewBindings.findChildViewById(rootView, id);
      if (etSum == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The id recycler_view also appears in FragmentTeacherGroupsBinding; lookups are confined to
      // this root, so the two layouts do not interfere.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tilDateFrom;
      TextInputLayout tilDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tilDateFrom == null) {
        break missingId;
      }

      id = R.id.tilDateTo;
      TextInputLayout tilDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tilDateTo == null) {
        break missingId;
      }

      id = R.id.til_sum;
      TextInputLayout tilSum = ViewBindings.findChildViewById(rootView, id);
      if (tilSum == null) {
        break missingId;
      }

      // Reached only when all twelve children were found and both nested binds returned; the root
      // must be a ConstraintLayout for the cast.
      return new FragmentWithdrawBinding((ConstraintLayout) rootView, binding_actionBar,
          binding_allWithdrawals, backdrop, etDateFrom, etDateTo, etSum, loading, mainContainer,
          recyclerView, tilDateFrom, tilDateTo, tilSum);
    }
    // For example, with til_sum missing, every earlier lookup passes, id is R.id.til_sum, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
