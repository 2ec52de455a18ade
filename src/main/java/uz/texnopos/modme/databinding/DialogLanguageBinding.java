/*
 * Gives typed access to four row layouts of dialog_language and the four icons inside them. Both
 * inflate overloads read the layout and pass its root to bind. bind looks up each of the eight
 * children by ID in a fixed order, icons first, and leaves a labelled block at the first miss. It
 * builds the binding only when all eight are found; otherwise it throws a NullPointerException
 * naming the missing ID.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

/**
 * Typed references to the views of dialog_language: one clickable row per language and the check
 * icon inside each row. No field is null once bind has returned.
 */
public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icEnglish;

  @NonNull
  public final ImageView icIndonesian;

  @NonNull
  public final ImageView icRussian;

  @NonNull
  public final ImageView icUzbek;

  @NonNull
  public final LinearLayout llEnglish;

  @NonNull
  public final LinearLayout llIndonesian;

  @NonNull
  public final LinearLayout llRussian;

  @NonNull
  public final LinearLayout llUzbek;

  /**
   * The argument order matches the lookup order in bind; swapping two arguments of the same type,
   * such as two ImageViews, would still compile but store the wrong view in a field.
   */
  private DialogLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icEnglish, @NonNull ImageView icIndonesian, @NonNull ImageView icRussian,
      @NonNull ImageView icUzbek, @NonNull LinearLayout llEnglish,
      @NonNull LinearLayout llIndonesian, @NonNull LinearLayout llRussian,
      @NonNull LinearLayout llUzbek) {
    this.rootView = rootView;
    this.icEnglish = icEnglish;
    this.icIndonesian = icIndonesian;
    this.icRussian = icRussian;
    this.icUzbek = icUzbek;
    this.llEnglish = llEnglish;
    this.llIndonesian = llIndonesian;
    this.llRussian = llRussian;
    this.llUzbek = llUzbek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    // If attachToParent is true while the parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception after the block names the first view that was
    // not found.
    missingId: {
      id = R.id.icEnglish;
      // findChildViewById is generic, so this assignment casts; a view of another type under this
      // ID throws ClassCastException rather than taking the missing-view path.
      ImageView icEnglish = ViewBindings.findChildViewById(rootView, id);
      if (icEnglish == null) {
        break missingId;
      }

      id = R.id.icIndonesian;
      ImageView icIndonesian = ViewBindings.findChildViewById(rootView, id);
      if (icIndonesian == null) {
        break missingId;
      }

      id = R.id.icRussian;
      ImageView icRussian = ViewBindings.findChildViewById(rootView, id);
      if (icRussian == null) {
        break missingId;
      }

      id = R.id.icUzbek;
      ImageView icUzbek = ViewBindings.findChildViewById(rootView, id);
      if (icUzbek == null) {
        break missingId;
      }

      // The row layouts are checked only after all four icons, so when both an icon and a row are
      // absent, the icon's ID is the one reported.
      id = R.id.llEnglish;
      LinearLayout llEnglish = ViewBindings.findChildViewById(rootView, id);
      if (llEnglish == null) {
        break missingId;
      }

      id = R.id.llIndonesian;
      LinearLayout llIndonesian = ViewBindings.findChildViewById(rootView, id);
      if (llIndonesian == null) {
        break missingId;
      }

      id = R.id.llRussian;
      LinearLayout llRussian = ViewBindings.findChildViewById(rootView, id);
      if (llRussian == null) {
        break missingId;
      }

      id = R.id.llUzbek;
      LinearLayout llUzbek = ViewBindings.findChildViewById(rootView, id);
      if (llUzbek == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root stops being a LinearLayout.
      return new DialogLanguageBinding((LinearLayout) rootView, icEnglish, icIndonesian, icRussian,
          icUzbek, llEnglish, llIndonesian, llRussian, llUzbek);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; for
    // example, the name ends in id/llUzbek when that row is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
