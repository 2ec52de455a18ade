/*
 * Turns action_bar_profile into a holder of its three views, found once in bind. inflate always
 * inflates detached, attaches the view to the parent only on request, and then delegates to bind.
 * Both entry points therefore check the same children and throw the same missing-view error.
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
 * Binding for action_bar_profile: title, home button and a log-out text, all required, under a
 * ConstraintLayout root.
 */
public final class ActionBarProfileBinding implements ViewBinding {
    public final TextView actionBarTitle;
    public final ImageView btnHome;
    public final TextView tvLogout;
    /**
     * Returned by getRoot, typed as ConstraintLayout rather than View.
     */
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, after it has checked each view, so the three public fields are
     * non-null.
     */
    private ActionBarProfileBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2) {
        this.rootView = constraintLayout;
        this.actionBarTitle = textView;
        this.btnHome = imageView;
        this.tvLogout = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is passed, so the XML's layout_ attributes on the root are dropped until the
     * caller attaches the view.
     */
    public static ActionBarProfileBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the view is added to viewGroup, which must then be non-null; bind still
     * receives the inflated root, not viewGroup.
     */
    public static ActionBarProfileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.action_bar_profile, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Searches actionBarTitle, btnHome, then tvLogout; at the first miss i holds that ID for the
     * message. A root that is not a ConstraintLayout fails the cast.
     */
    public static ActionBarProfileBinding bind(View view) {
        int i = R.id.actionBarTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.actionBarTitle);
        if (textView != null) {
            i = R.id.btnHome;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHome);
            if (imageView != null) {
                i = R.id.tvLogout;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLogout);
                if (textView2 != null) {
                    return new ActionBarProfileBinding((ConstraintLayout) view, textView, imageView, textView2);
                }
            }
        }
        // Built only after a miss. For example, when only tvLogout is absent, the first two
        // lookups pass, i holds the tvLogout ID, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
