/*
 * Wraps the item_debtors_group layout, a CardView with one plain View and four text views, in
 * typed references. inflate builds the tree and calls bind, which resolves the five children by id
 * in order. At the first missing child bind throws a NullPointerException with that id's resource
 * name; otherwise it passes all five to the private constructor.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemDebtorsGroupBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Typed only as View, so code using this field gets no widget-specific methods without a cast.
     */
    @NonNull
    public final View lineVertical;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvLessonTime;

    @NonNull
    public final TextView tvTeacher;

    private ItemDebtorsGroupBinding(@NonNull CardView rootView, @NonNull View lineVertical,
            @NonNull TextView tvCourseName, @NonNull TextView tvGroupName, @NonNull TextView tvLessonTime,
            @NonNull TextView tvTeacher) {
        this.rootView = rootView;
        this.lineVertical = lineVertical;
        this.tvCourseName = tvCourseName;
        this.tvGroupName = tvGroupName;
        this.tvLessonTime = tvLessonTime;
        this.tvTeacher = tvTeacher;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDebtorsGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDebtorsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params for the root but is not attached here; attaching
        // happens below.
        View root = inflater.inflate(R.layout.item_debtors_group, parent, false);
        // A true attachToParent with a null parent fails at this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDebtorsGroupBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id. A break leaves id on the failing lookup, and later
        // lookups are skipped.
        missingId: {
            id = R.id.lineVertical;
            View lineVertical = ViewBindings.findChildViewById(rootView, id);
            if (lineVertical == null) {
                break missingId;
            }

            // The XML ids use snake case (tv_course_name) while the fields are camel case; the two
            // are tied together only through these R.id references.
            id = R.id.tv_course_name;
            TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_lesson_time;
            TextView tvLessonTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLessonTime == null) {
                break missingId;
            }

            id = R.id.tv_teacher;
            TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacher == null) {
                break missingId;
            }

            // Casting the root to CardView throws ClassCastException for any other root type.
            return new ItemDebtorsGroupBinding((CardView) rootView, lineVertical, tvCourseName, tvGroupName,
                    tvLessonTime, tvTeacher);
        }
        // getResourceName turns the stored int id back into a readable name, such as
        // uz.texnopos.modme:id/tv_teacher, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
