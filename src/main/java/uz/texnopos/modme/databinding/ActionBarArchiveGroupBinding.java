/*
 * Binds the action_bar_archive_group layout: a title TextView plus archive, home and filter
 * ImageViews inside a ConstraintLayout root. Both inflate overloads end in bind, which checks each
 * child by ID and builds the binding only if none is missing.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class ActionBarArchiveGroupBinding implements ViewBinding {
    public final TextView actionBarTitle;
    public final ImageView archive;
    public final ImageView btnHome;
    public final ImageView filter;
    private final ConstraintLayout rootView;

    private ActionBarArchiveGroupBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        this.rootView = constraintLayout;
        this.actionBarTitle = textView;
        this.archive = imageView;
        this.btnHome = imageView2;
        this.filter = imageView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActionBarArchiveGroupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActionBarArchiveGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating without attaching makes the call return the layout root rather than viewGroup.
        // The root is then added by hand when z is true, so viewGroup must be non-null in that
        // case.
        View inflate = layoutInflater.inflate(R.layout.action_bar_archive_group, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks the children in this order: title, archive, btnHome, filter. i always holds the ID of
     * the lookup in progress. If archive is absent, for instance, the nested ifs fall through with
     * i equal to R.id.archive, and the exception reports that name.
     */
    public static ActionBarArchiveGroupBinding bind(View view) {
        int i = R.id.actionBarTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.actionBarTitle);
        if (textView != null) {
            i = R.id.archive;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.archive);
            if (imageView != null) {
                i = R.id.btnHome;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHome);
                if (imageView2 != null) {
                    i = R.id.filter;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.filter);
                    if (imageView3 != null) {
                        // The root must be a ConstraintLayout or this cast throws
                        // ClassCastException.
                        return new ActionBarArchiveGroupBinding((ConstraintLayout) view, textView, imageView, imageView2, imageView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
