/*
 * Binds fragment_home: a ConstraintLayout root with a search AutoCompleteTextView and
 * TextInputLayout, an action bar and container, a profile ImageView, a language icon, and a
 * RecyclerView under a SwipeRefreshLayout. Both inflate overloads feed bind, which checks eight
 * ids in a fixed order. bind either returns a binding with every field set or throws
 * NullPointerException naming the first missing id. Unlike the group payment and income bindings,
 * this one keeps its action bar as a raw ConstraintLayout rather than a nested binding.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actSearch;

  /**
   * A plain ConstraintLayout, not a nested binding, so views inside the action bar are not
   * reachable as fields of this object.
   */
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgProfileHome;

  /**
   * Typed as AppCompatImageView, unlike imgProfileHome; if the layout puts a different view type
   * under iv_lang, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivLang;

  @NonNull
  public final RecyclerView rcvHome;

  @NonNull
  public final SwipeRefreshLayout srlHome;

  @NonNull
  public final TextInputLayout tilSearch;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actSearch, @NonNull ConstraintLayout actionBar,
      @NonNull ConstraintLayout container, @NonNull ImageView imgProfileHome,
      @NonNull AppCompatImageView ivLang, @NonNull RecyclerView rcvHome,
      @NonNull SwipeRefreshLayout srlHome, @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.actSearch = actSearch;
    this.actionBar = actionBar;
    this.container = container;
    this.imgProfileHome = imgProfileHome;
    this.ivLang = ivLang;
    this.rcvHome = rcvHome;
    this.srlHome = srlHome;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the layout root is returned; attachToParent true then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break out of this block leaves it holding the id of the
    // view that was not found.
    missingId: {
      // Resource ids here are snake_case (act_search, iv_lang, til_search) while the fields are
      // camelCase (actSearch, ivLang, tilSearch), so a search for one spelling misses the other.
      id = R.id.act_search;
      AutoCompleteTextView actSearch = ViewBindings.findChildViewById(rootView, id);
      if (actSearch == null) {
        break missingId;
      }

      id = R.id.actionBar;
      // Looked up directly as a ConstraintLayout; no nested bind call is made for it.
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgProfileHome;
      ImageView imgProfileHome = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileHome == null) {
        break missingId;
      }

      id = R.id.iv_lang;
      AppCompatImageView ivLang = ViewBindings.findChildViewById(rootView, id);
      if (ivLang == null) {
        break missingId;
      }

      id = R.id.rcvHome;
      RecyclerView rcvHome = ViewBindings.findChildViewById(rootView, id);
      if (rcvHome == null) {
        break missingId;
      }

      id = R.id.srlHome;
      SwipeRefreshLayout srlHome = ViewBindings.findChildViewById(rootView, id);
      if (srlHome == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      // All eight lookups passed; the root cast requires a ConstraintLayout or throws
      // ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, actSearch, actionBar, container,
          imgProfileHome, ivLang, rcvHome, srlHome, tilSearch);
    }
    // The message names only the first missing view in lookup order, by resource name rather than
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
