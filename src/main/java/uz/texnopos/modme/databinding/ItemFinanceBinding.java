/*
 * Binds the item_finance layout: a CardView root with two images and one text view. inflate
 * creates the tree and calls bind, which finds the three children by id and also exposes the root
 * a second time as financeItem. The first child that cannot be found causes a NullPointerException
 * naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ItemFinanceBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView endImage;

    /**
     * The same object as the root returned by getRoot; bind sets it from a cast rather than a
     * lookup.
     */
    @NonNull
    public final CardView financeItem;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView startImage;

    private ItemFinanceBinding(@NonNull CardView rootView, @NonNull ImageView endImage,
            @NonNull CardView financeItem, @NonNull TextView name, @NonNull ImageView startImage) {
        this.rootView = rootView;
        this.endImage = endImage;
        this.financeItem = financeItem;
        this.name = name;
        this.startImage = startImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFinanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params for the root; the inflated root is returned
        // unattached.
        View root = inflater.inflate(R.layout.item_finance, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFinanceBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a break reports the child that failed.
        missingId: {
            id = R.id.endImage;
            ImageView endImage = ViewBindings.findChildViewById(rootView, id);
            if (endImage == null) {
                break missingId;
            }

            // A child search cannot return the root, so the root is cast instead. A root that is
            // not a CardView throws ClassCastException here, after endImage has already been
            // found.
            CardView financeItem = (CardView) rootView;

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.startImage;
            ImageView startImage = ViewBindings.findChildViewById(rootView, id);
            if (startImage == null) {
                break missingId;
            }

            return new ItemFinanceBinding((CardView) rootView, endImage, financeItem, name, startImage);
        }
        // The message uses the id assigned just before the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
