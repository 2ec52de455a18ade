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

/**
 * Binds the action_bar_detail_with_backdrop layout to a title TextView, a home ImageView and an
 * info ImageView under a ConstraintLayout root. Either inflate overload builds the tree and hands
 * the root to bind. bind only constructs the binding once all three children are found.
 */
public final class ActionBarDetailWithBackdropBinding implements ViewBinding {
    public final TextView actionBarTitle;
    public final ImageView btnHome;
    public final ImageView info;
    private final ConstraintLayout rootView;

    private ActionBarDetailWithBackdropBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.actionBarTitle = textView;
        this.btnHome = imageView;
        this.info = imageView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent the inflated root gets no layout params from a container, and nothing is
     * attached.
     */
    public static ActionBarDetailWithBackdropBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActionBarDetailWithBackdropBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater returns the inflated root because attachToRoot is false; adding it to
        // viewGroup is a separate step that runs when z is true and needs viewGroup non-null.
        View inflate = layoutInflater.inflate(R.layout.action_bar_detail_with_backdrop, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run title, btnHome, info, and i is set before each one. If the title and home button
     * exist but info does not, the throw sees i equal to R.id.info and reports that resource. The
     * cast needs a ConstraintLayout root.
     */
    public static ActionBarDetailWithBackdropBinding bind(View view) {
        int i = R.id.actionBarTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.actionBarTitle);
        if (textView != null) {
            i = R.id.btnHome;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHome);
            if (imageView != null) {
                i = R.id.info;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.info);
                if (imageView2 != null) {
                    return new ActionBarDetailWithBackdropBinding((ConstraintLayout) view, textView, imageView, imageView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
