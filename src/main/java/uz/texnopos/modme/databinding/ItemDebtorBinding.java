/*
 * Gives typed access to the views of the item_debtor layout: a CardView root holding three images,
 * two RecyclerViews and four text views. inflate creates the tree from the layout and passes its
 * root to bind. bind finds all nine children in a fixed order and hands them to the private
 * constructor. A missing child stops the process with a NullPointerException naming that id's
 * resource. The references cannot be reassigned after construction, though callers can still
 * change the views they point to.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemDebtorBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvColors;

    @NonNull
    public final AppCompatTextView tvGroups;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvSum;

    /**
     * Called only from bind, with every reference already checked non-null.
     */
    private ItemDebtorBinding(@NonNull CardView rootView, @NonNull ImageView ivFlag, @NonNull ImageView ivPhone,
            @NonNull ImageView ivStatus, @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvColors,
            @NonNull AppCompatTextView tvGroups, @NonNull TextView tvName, @NonNull TextView tvNote,
            @NonNull TextView tvSum) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.ivPhone = ivPhone;
        this.ivStatus = ivStatus;
        this.recyclerView = recyclerView;
        this.rvColors = rvColors;
        this.tvGroups = tvGroups;
        this.tvName = tvName;
        this.tvNote = tvNote;
        this.tvSum = tvSum;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDebtorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDebtorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater apply the parent's layout
        // params to the root while still returning the root itself.
        View root = inflater.inflate(R.layout.item_debtor, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDebtorBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so after a break it names the first absent child.
        // Lookups after that one are not attempted.
        missingId: {
            // The resource ids mix styles (iv_flag, ivPhone, tv_note) while the fields are all
            // camel case. Renaming an id in the layout means changing the matching R.id reference
            // here as well.
            id = R.id.iv_flag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.ivPhone;
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            // recycler_view and rv_colors are two separate RecyclerViews, and each must exist
            // under the root or binding fails.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rv_colors;
            RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
            if (rvColors == null) {
                break missingId;
            }

            id = R.id.tv_groups;
            AppCompatTextView tvGroups = ViewBindings.findChildViewById(rootView, id);
            if (tvGroups == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tvSum;
            TextView tvSum = ViewBindings.findChildViewById(rootView, id);
            if (tvSum == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null. The cast throws
            // ClassCastException if the root is not a CardView.
            return new ItemDebtorBinding((CardView) rootView, ivFlag, ivPhone, ivStatus, recyclerView, rvColors,
                    tvGroups, tvName, tvNote, tvSum);
        }
        // For example, with tv_note absent, id still holds R.id.tv_note and the message ends with
        // uz.texnopos.modme:id/tv_note.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
