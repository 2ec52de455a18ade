/*
 * Wraps an inflated fragment_salary view tree in one object whose fields point at its required
 * child views. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each required ID in a fixed order, binds the included action bar through
 * ActionBarCalendarBinding, and calls the private constructor only when every lookup succeeds. The
 * first ID that is not found ends the lookups with a NullPointerException that names it, so a
 * partly filled instance is never returned.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import uz.texnopos.modme.R;

/**
 * Holds the ConstraintLayout root of fragment_salary and one final reference per child view with an
 * ID. backdrop holds the date range and buttons; container is the sheet above it that slides away.
 */
public final class FragmentSalaryBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The actionBar is an included layout, so this field is that layout's binding rather than a
   * single View.
   */
  @NonNull
  public final ActionBarCalendarBinding actionBar;

  @NonNull
  public final ConstraintLayout backdrop;

  @NonNull
  public final MaterialButton btnCalculate;

  @NonNull
  public final MaterialButton btnToday;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText etDateFrom;

  @NonNull
  public final TextInputEditText etDateTo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so bind is the only way in and every field comes from a successful lookup; the
   * constructor only stores references and checks nothing itself.
   */
  private FragmentSalaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarCalendarBinding actionBar, @NonNull ConstraintLayout backdrop,
      @NonNull MaterialButton btnCalculate, @NonNull MaterialButton btnToday,
      @NonNull ConstraintLayout container, @NonNull TextInputEditText etDateFrom,
      @NonNull TextInputEditText etDateTo, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backdrop = backdrop;
    this.btnCalculate = btnCalculate;
    this.btnToday = btnToday;
    this.container = container;
    this.etDateFrom = etDateFrom;
    this.etDateTo = etDateTo;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the
   * root's layout_ attributes are dropped; callers that need them should use the three-argument
   * form.
   */
  @NonNull
  public static FragmentSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns this layout's root rather than the
    // parent, which is what bind needs; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_salary, parent, false);
    // attachToParent true needs a non-null parent; with null, parent.addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalaryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a missing view is reported by its own resource name.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so if actionBar and
      // swipeRefresh are both missing, only actionBar is reported.
      id = R.id.actionBar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the ID.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The include is bound as soon as its view is found, before backdrop and the later IDs are
      // looked up.
      ActionBarCalendarBinding binding_actionBar = ActionBarCalendarBinding.bind(actionBar);

      id = R.id.backdrop;
      ConstraintLayout backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.btnCalculate;
      MaterialButton btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btnToday;
      MaterialButton btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, as SalaryFragment also binds
      // ActionBarCalendarBinding from it.
      return new FragmentSalaryBinding((ConstraintLayout) rootView, binding_actionBar, backdrop,
          btnCalculate, btnToday, container, etDateFrom, etDateTo, recyclerView, swipeRefresh);
    }
    // Reached only through a break. getResourceName turns the int ID into package:type/entry form,
    // so a missing btnToday gives a message ending in uz.texnopos.modme:id/btnToday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
