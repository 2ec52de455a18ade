/*
 * Binds the fragment_course_add layout: a ConstraintLayout root whose required children are text
 * fields with their TextInputLayout wrappers, two auto-complete views, a radio group with three
 * buttons, a send button, a guideline and an included action bar. inflate builds the view tree and
 * hands it to bind, which looks up every child by ID in a fixed order. bind either returns a
 * binding holding all of them or throws, naming the first ID it could not find. The binding keeps
 * only these final references, so each bind or inflate call yields an independent object.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.texnopos.modme.R;

public final class FragmentCourseAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actCourseModule;

  @NonNull
  public final AutoCompleteTextView actLessonDuration;

  /**
   * Holds the binding of the included action bar layout rather than its raw View, so that layout's
   * children are reached through this field.
   */
  @NonNull
  public final ActionBarAddBinding actionBar;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText etCourseDuration;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPrice;

  /**
   * A ConstraintLayout helper that positions other children and draws nothing itself.
   */
  @NonNull
  public final Guideline lineHalf;

  @NonNull
  public final RadioButton rbOffline;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioButton rbVideoCourse;

  /**
   * Looked up separately from the three RadioButton fields, so the binding holds both the group
   * and each button.
   */
  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextInputLayout tilCourseDuration;

  @NonNull
  public final TextInputLayout tilCourseModule;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilLessonDuration;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentCourseAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actCourseModule,
      @NonNull AutoCompleteTextView actLessonDuration, @NonNull ActionBarAddBinding actionBar,
      @NonNull MaterialButton btnSend, @NonNull TextInputEditText etCourseDuration,
      @NonNull TextInputEditText etDescription, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPrice, @NonNull Guideline lineHalf,
      @NonNull RadioButton rbOffline, @NonNull RadioButton rbOnline,
      @NonNull RadioButton rbVideoCourse, @NonNull RadioGroup rgType,
      @NonNull TextInputLayout tilCourseDuration, @NonNull TextInputLayout tilCourseModule,
      @NonNull TextInputLayout tilDescription, @NonNull TextInputLayout tilLessonDuration,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPrice,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.actCourseModule = actCourseModule;
    this.actLessonDuration = actLessonDuration;
    this.actionBar = actionBar;
    this.btnSend = btnSend;
    this.etCourseDuration = etCourseDuration;
    this.etDescription = etDescription;
    this.etName = etName;
    this.etPrice = etPrice;
    this.lineHalf = lineHalf;
    this.rbOffline = rbOffline;
    this.rbOnline = rbOnline;
    this.rbVideoCourse = rbVideoCourse;
    this.rgType = rgType;
    this.tilCourseDuration = tilCourseDuration;
    this.tilCourseModule = tilCourseModule;
    this.tilDescription = tilDescription;
    this.tilLessonDuration = tilLessonDuration;
    this.tilName = tilName;
    this.tilPrice = tilPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout params,
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the addView call below, only when
    // attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCourseAddBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks straight to the exception code after this block; the only normal
    // exit is the return at its end. With several views missing, the one reported is the first in
    // the order written here.
    missingId: {
      id = R.id.actCourseModule;
      // findChildViewById searches below rootView and returns null when nothing matches; a view
      // with this ID but a different type fails with ClassCastException instead of reaching the
      // missing-ID path.
      AutoCompleteTextView actCourseModule = ViewBindings.findChildViewById(rootView, id);
      if (actCourseModule == null) {
        break missingId;
      }

      id = R.id.actLessonDuration;
      AutoCompleteTextView actLessonDuration = ViewBindings.findChildViewById(rootView, id);
      if (actLessonDuration == null) {
        break missingId;
      }

      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates out of this method directly, bypassing the
      // missingId path, and the remaining lookups never run.
      ActionBarAddBinding binding_actionBar = ActionBarAddBinding.bind(actionBar);

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etCourseDuration;
      TextInputEditText etCourseDuration = ViewBindings.findChildViewById(rootView, id);
      if (etCourseDuration == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPrice;
      TextInputEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.lineHalf;
      // Required like every other view, so a layout without this guideline fails even though it
      // only positions its siblings.
      Guideline lineHalf = ViewBindings.findChildViewById(rootView, id);
      if (lineHalf == null) {
        break missingId;
      }

      id = R.id.rbOffline;
      RadioButton rbOffline = ViewBindings.findChildViewById(rootView, id);
      if (rbOffline == null) {
        break missingId;
      }

      id = R.id.rbOnline;
      RadioButton rbOnline = ViewBindings.findChildViewById(rootView, id);
      if (rbOnline == null) {
        break missingId;
      }

      id = R.id.rbVideoCourse;
      RadioButton rbVideoCourse = ViewBindings.findChildViewById(rootView, id);
      if (rbVideoCourse == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tilCourseDuration;
      TextInputLayout tilCourseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tilCourseDuration == null) {
        break missingId;
      }

      id = R.id.tilCourseModule;
      TextInputLayout tilCourseModule = ViewBindings.findChildViewById(rootView, id);
      if (tilCourseModule == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tilLessonDuration;
      TextInputLayout tilLessonDuration = ViewBindings.findChildViewById(rootView, id);
      if (tilLessonDuration == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPrice;
      TextInputLayout tilPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentCourseAddBinding((ConstraintLayout) rootView, actCourseModule,
          actLessonDuration, binding_actionBar, btnSend, etCourseDuration, etDescription, etName,
          etPrice, lineHalf, rbOffline, rbOnline, rbVideoCourse, rgType, tilCourseDuration,
          tilCourseModule, tilDescription, tilLessonDuration, tilName, tilPrice, tvType);
    }
    // id still holds the last ID tried, the one that came back null, and getResourceName renders
    // it in package:type/entry form; a missing etName, for example, gives a message ending in
    // id/etName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
