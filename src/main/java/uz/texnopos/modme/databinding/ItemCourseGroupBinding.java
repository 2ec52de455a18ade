/*
 * Holds typed references to the views of the item_course_group layout so callers can fill a row
 * without repeated lookups. inflate builds the view tree from that layout and hands the root to
 * bind, which resolves each required child by id and passes them all to the private constructor.
 * bind can also be called directly on a view already inflated from the same layout. The first id
 * that cannot be found stops binding with a NullPointerException naming that id's resource. Apart
 * from these final references the instance keeps no state, and getRoot returns the top-level
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uz.texnopos.modme.R;

public final class ItemCourseGroupBinding implements ViewBinding {
    /**
     * Top-level view of the layout and the value getRoot returns. It is the same object as clMain,
     * because bind fills both from one cast of the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFirst;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so clMain and
     * getRoot() refer to one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout clSecondary;

    @NonNull
    public final AppCompatImageView imgTopBottom;

    @NonNull
    public final Guideline line;

    @NonNull
    public final Guideline lineHalf;

    @NonNull
    public final View lineVertical;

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

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
     * parameter order must match the argument list in bind's return statement.
     */
    private ItemCourseGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFirst,
            @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clSecondary,
            @NonNull AppCompatImageView imgTopBottom, @NonNull Guideline line, @NonNull Guideline lineHalf,
            @NonNull View lineVertical, @NonNull AppCompatTextView tvCourseName,
            @NonNull AppCompatTextView tvGroupDuration, @NonNull MaterialTextView tvGroupName,
            @NonNull MaterialTextView tvGroupTime, @NonNull AppCompatTextView tvMentor,
            @NonNull AppCompatTextView tvRoom, @NonNull AppCompatTextView tvStudentsCount) {
        this.rootView = rootView;
        this.clFirst = clFirst;
        this.clMain = clMain;
        this.clSecondary = clSecondary;
        this.imgTopBottom = imgTopBottom;
        this.line = line;
        this.lineHalf = lineHalf;
        this.lineVertical = lineVertical;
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

    /**
     * With no parent, the inflater has nothing to build layout params from, so the root's layout_
     * attributes in the XML are not applied.
     */
    @NonNull
    public static ItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root.
        // attachToRoot is false so that the call returns the inflated root rather than the parent;
        // attaching, when asked for, is done by hand below.
        View root = inflater.inflate(R.layout.item_course_group, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseGroupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching. A break out of this labeled block
        // therefore leaves id holding the first missing id, and the remaining lookups are skipped.
        missingId: {
            id = R.id.clFirst;
            ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
            if (clFirst == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root itself is cast into
            // clMain. A root that is not a ConstraintLayout throws ClassCastException here.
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

            id = R.id.line;
            Guideline line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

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

            id = R.id.tvStudentsCount;
            AppCompatTextView tvStudentsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentsCount == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null. The root is cast again for
            // the rootView parameter, which yields the same object as clMain.
            return new ItemCourseGroupBinding((ConstraintLayout) rootView, clFirst, clMain, clSecondary, imgTopBottom,
                    line, lineHalf, lineVertical, tvCourseName, tvGroupDuration, tvGroupName, tvGroupTime, tvMentor,
                    tvRoom, tvStudentsCount);
        }
        // getResourceName gives the full package:type/entry name. For example, if tvRoom is
        // absent, id still equals R.id.tvRoom and the message ends with
        // uz.texnopos.modme:id/tvRoom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
