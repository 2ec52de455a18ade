/*
 * Binds the PIN entry screen so that each digit key, PIN indicator and control is available as a
 * typed, non-null field. inflate creates the tree from fragment_password and always ends in bind,
 * which can also wrap an existing root. bind checks the IDs one after another and stops at the
 * first one it cannot find. The constructor runs only when all of them are found. Each field is
 * final and keeps pointing at the views of the tree this instance was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

/**
 * Binds fragment_password: a ConstraintLayout root plus clPin, four image views pin1 to pin4, text
 * views tv0 to tv9 and the remaining controls. It mirrors FragmentCreatePasswordBinding, with a
 * fingerprint and a log-out control in place of the back arrow.
 */
public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID. It is distinct from rootView, which is the layout's own
   * root and is never looked up.
   */
  @NonNull
  public final ConstraintLayout clPin;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgFinger;

  /**
   * pin1 to pin4 are separate fields rather than an array, so code that walks them must name each
   * one.
   */
  @NonNull
  public final AppCompatImageView pin1;

  @NonNull
  public final AppCompatImageView pin2;

  @NonNull
  public final AppCompatImageView pin3;

  @NonNull
  public final AppCompatImageView pin4;

  /**
   * tv0 to tv9 are likewise separate fields, each found under its own ID.
   */
  @NonNull
  public final AppCompatTextView tv0;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tv7;

  @NonNull
  public final AppCompatTextView tv8;

  @NonNull
  public final AppCompatTextView tv9;

  @NonNull
  public final AppCompatTextView tvEnterPin;

  @NonNull
  public final AppCompatTextView tvLogout;

  /**
   * Private; only bind calls it, after every child view has been found.
   */
  private FragmentPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPin, @NonNull AppCompatImageView imgClear,
      @NonNull AppCompatImageView imgFinger, @NonNull AppCompatImageView pin1,
      @NonNull AppCompatImageView pin2, @NonNull AppCompatImageView pin3,
      @NonNull AppCompatImageView pin4, @NonNull AppCompatTextView tv0,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4,
      @NonNull AppCompatTextView tv5, @NonNull AppCompatTextView tv6,
      @NonNull AppCompatTextView tv7, @NonNull AppCompatTextView tv8,
      @NonNull AppCompatTextView tv9, @NonNull AppCompatTextView tvEnterPin,
      @NonNull AppCompatTextView tvLogout) {
    // Only assigns; bind has already checked every argument for null.
    this.rootView = rootView;
    this.clPin = clPin;
    this.imgClear = imgClear;
    this.imgFinger = imgFinger;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvEnterPin = tvEnterPin;
    this.tvLogout = tvLogout;
  }

  /**
   * Returns the outer root, not clPin.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. The inflater never attaches, so the addView
    // below is the single place the root can join the parent.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in declaration order: clPin, the image views, tv0 to tv9, then the rest. Only the
   * first missing one is reported.
   */
  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clPin;
      // The first lookup. If clPin is absent, no other ID is checked and the message names clPin.
      ConstraintLayout clPin = ViewBindings.findChildViewById(rootView, id);
      if (clPin == null) {
        break missingId;
      }

      id = R.id.imgClear;
      // Like every lookup, the declared variable type fixes the expected class, so a view of
      // another class under this ID throws ClassCastException rather than breaking out.
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgFinger;
      AppCompatImageView imgFinger = ViewBindings.findChildViewById(rootView, id);
      if (imgFinger == null) {
        break missingId;
      }

      id = R.id.pin1;
      AppCompatImageView pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin2;
      AppCompatImageView pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pin3;
      AppCompatImageView pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.pin4;
      AppCompatImageView pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
        break missingId;
      }

      id = R.id.tv0;
      AppCompatTextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Example: if tv5 is missing, tv0 to tv4 have already been found and id becomes R.id.tv5
      // here. The break skips every later lookup, and the message names tv5.
      id = R.id.tv5;
      AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      AppCompatTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      AppCompatTextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      AppCompatTextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      AppCompatTextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvEnterPin;
      AppCompatTextView tvEnterPin = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPin == null) {
        break missingId;
      }

      // The last lookup; the constructor can run only after it succeeds.
      id = R.id.tvLogout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Many parameters share the type AppCompatTextView, so swapping two arguments still compiles
      // but binds the wrong view. The order must match the constructor exactly.
      return new FragmentPasswordBinding((ConstraintLayout) rootView, clPin, imgClear, imgFinger,
          pin1, pin2, pin3, pin4, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvEnterPin,
          tvLogout);
    }
    // getResourceName turns the stored integer ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, while a view of the wrong class surfaces
    // earlier as ClassCastException from the lookups above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
