/*
 * Holds typed references for the item_group_active layout, whose CardView root contains a
 * ConstraintLayout, a guideline and five text views. inflate builds the tree and passes the root
 * to bind. bind reads the root itself as cvGroupItem and then looks up the seven children by id in
 * order. Any missing child ends bind with a NullPointerException naming that id's resource;
 * otherwise all references go to the private constructor and stay fixed.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemGroupActiveBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Refers to the same CardView as getRoot; bind fills it from the root cast.
     */
    @NonNull
    public final CardView cvGroupItem;

    @NonNull
    public final Guideline line;

    @NonNull
    public final ConstraintLayout rlLayout;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStudents;

    @NonNull
    public final TextView tvTeacher;

    @NonNull
    public final TextView tvTime;

    /**
     * Called only from bind, once every lookup has returned a non-null view.
     */
    private ItemGroupActiveBinding(@NonNull CardView rootView, @NonNull CardView cvGroupItem,
            @NonNull Guideline line, @NonNull ConstraintLayout rlLayout, @NonNull TextView tvDays,
            @NonNull TextView tvName, @NonNull TextView tvStudents, @NonNull TextView tvTeacher,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cvGroupItem = cvGroupItem;
        this.line = line;
        this.rlLayout = rlLayout;
        this.tvDays = tvDays;
        this.tvName = tvName;
        this.tvStudents = tvStudents;
        this.tvTeacher = tvTeacher;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes in the XML get no layout params to
        // apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the root itself; the parent is used only
        // to create layout params.
        View root = inflater.inflate(R.layout.item_group_active, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupActiveBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id on the first missing child and skips the
        // rest.
        missingId: {
            // The cast runs before any lookup. A root that is not a CardView throws
            // ClassCastException before id is assigned, so no missing-id message is produced.
            CardView cvGroupItem = (CardView) rootView;

            id = R.id.line;
            Guideline line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rlLayout;
            ConstraintLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.tvDays;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStudents;
            TextView tvStudents = ViewBindings.findChildViewById(rootView, id);
            if (tvStudents == null) {
                break missingId;
            }

            id = R.id.tvTeacher;
            TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacher == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. rootView and cvGroupItem
            // receive the same object.
            return new ItemGroupActiveBinding((CardView) rootView, cvGroupItem, line, rlLayout, tvDays, tvName,
                    tvStudents, tvTeacher, tvTime);
        }
        // For example, if tvTime is absent, id still equals R.id.tvTime and the message ends with
        // uz.texnopos.modme:id/tvTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
