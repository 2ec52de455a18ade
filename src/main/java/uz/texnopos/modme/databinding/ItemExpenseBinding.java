/*
 * Keeps typed references to the views of the item_expense layout: a CardView root with a
 * background View, an image, two guidelines and six text views. inflate produces the tree from the
 * layout and passes the root to bind. bind finds the ten children by id one after another and
 * builds the binding only if all of them exist. The first missing child ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemExpenseBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Declared as plain View, so only View methods are available through this field.
     */
    @NonNull
    public final View categoryBackground;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Both Guideline fields are required lookups, so binding fails if either is removed from the
     * layout while these lookups remain.
     */
    @NonNull
    public final Guideline line;

    @NonNull
    public final Guideline lineDelete;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvSum;

    @NonNull
    public final TextView tvUser;

    /**
     * Only bind calls this, and only after all ten lookups succeed.
     */
    private ItemExpenseBinding(@NonNull CardView rootView, @NonNull View categoryBackground,
            @NonNull TextView categoryName, @NonNull ImageView ivDelete, @NonNull Guideline line,
            @NonNull Guideline lineDelete, @NonNull TextView tvCategory, @NonNull TextView tvDate,
            @NonNull TextView tvDescription, @NonNull TextView tvSum, @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.categoryBackground = categoryBackground;
        this.categoryName = categoryName;
        this.ivDelete = ivDelete;
        this.line = line;
        this.lineDelete = lineDelete;
        this.tvCategory = tvCategory;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvSum = tvSum;
        this.tvUser = tvUser;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot build layout params for the root, so the root's layout_
     * attributes in the XML are not applied.
     */
    @NonNull
    public static ItemExpenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false returns the root with layout params from parent;
        // attaching is decided below.
        View root = inflater.inflate(R.layout.item_expense, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpenseBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so breaking out of this block leaves it on the first id
        // not found.
        missingId: {
            id = R.id.categoryBackground;
            View categoryBackground = ViewBindings.findChildViewById(rootView, id);
            if (categoryBackground == null) {
                break missingId;
            }

            id = R.id.categoryName;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // The search is limited to this root, so the id line, also used in item_course_group,
            // resolves to this layout's own view.
            id = R.id.line;
            Guideline line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.lineDelete;
            Guideline lineDelete = ViewBindings.findChildViewById(rootView, id);
            if (lineDelete == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvSum;
            TextView tvSum = ViewBindings.findChildViewById(rootView, id);
            if (tvSum == null) {
                break missingId;
            }

            id = R.id.tvUser;
            TextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the bound view is not a CardView.
            return new ItemExpenseBinding((CardView) rootView, categoryBackground, categoryName, ivDelete, line,
                    lineDelete, tvCategory, tvDate, tvDescription, tvSum, tvUser);
        }
        // If ivDelete is missing, id still equals R.id.ivDelete and the thrown message ends with
        // uz.texnopos.modme:id/ivDelete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
