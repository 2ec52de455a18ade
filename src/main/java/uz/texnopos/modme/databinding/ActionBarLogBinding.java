/*
 * Binds the two required views of action_bar_log, the title text and the home button, under a
 * ConstraintLayout root. Both inflate overloads inflate the layout unattached, optionally add it
 * to a parent, then hand it to bind, which looks each view up by ID and throws if one is absent.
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

/**
 * Views of action_bar_log, title and home button, both required. LogFragment binds it from the
 * fragment root, so that root must be a ConstraintLayout too.
 */
public final class ActionBarLogBinding implements ViewBinding {
    public final TextView actionBarTitle;
    public final ImageView btnHome;
    private final ConstraintLayout rootView;

    private ActionBarLogBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.actionBarTitle = textView;
        this.btnHome = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActionBarLogBinding inflate(LayoutInflater layoutInflater) {
        // Without a parent, the root gets no layout params from one and is not added anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static ActionBarLogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false keeps the return value as this layout's root; with z true, it is added by
        // hand, which needs viewGroup non-null.
        View inflate = layoutInflater.inflate(R.layout.action_bar_log, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i is set before each lookup so the thrown message names whichever view was missing.
     */
    public static ActionBarLogBinding bind(View view) {
        int i = R.id.actionBarTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.actionBarTitle);
        if (textView != null) {
            i = R.id.btnHome;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHome);
            if (imageView != null) {
                // This cast runs only after both lookups succeed, so a root of another type fails
                // here with a ClassCastException rather than the missing-view message.
                return new ActionBarLogBinding((ConstraintLayout) view, textView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
