/*
 * Binds the item_course_payment layout, whose root is a CardView, to typed references for a
 * course-name text and a price text. inflate builds the tree and delegates to bind, which looks up
 * both children by id. bind throws a NullPointerException naming the first child it cannot find.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemCoursePaymentBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView tvCourseName;

    @NonNull
    public final AppCompatTextView tvPrice;

    private ItemCoursePaymentBinding(@NonNull CardView rootView, @NonNull AppCompatTextView tvCourseName,
            @NonNull AppCompatTextView tvPrice) {
        this.rootView = rootView;
        this.tvCourseName = tvCourseName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoursePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoursePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build the root's layout params. Attaching happens below when
        // attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.item_course_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoursePaymentBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break reports the lookup that failed. If
        // tvCourseName is missing, tvPrice is never searched.
        missingId: {
            id = R.id.tvCourseName;
            AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a CardView.
            return new ItemCoursePaymentBinding((CardView) rootView, tvCourseName, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
