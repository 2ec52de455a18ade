/*
 * Gives typed access to the title text and home icon of the action_bar_settings layout. Both
 * inflate overloads read the layout and hand its root to bind. bind looks up each child by ID and
 * builds the binding only when both are found; otherwise it throws, naming the missing ID.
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
 * Binding for action_bar_settings with two required views; the root is kept private and reached
 * through getRoot.
 */
public final class ActionBarSettingsBinding implements ViewBinding {
    public final TextView actionBarTitle;
    public final ImageView btnHome;
    private final ConstraintLayout rootView;

    private ActionBarSettingsBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.actionBarTitle = textView;
        this.btnHome = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are not turned into layout params; use
     * the three-argument form for that.
     */
    public static ActionBarSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActionBarSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets the parent supply layout params for the
        // root without adding the root to it yet.
        View inflate = layoutInflater.inflate(R.layout.action_bar_settings, viewGroup, false);
        // When z is true, viewGroup must be non-null, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActionBarSettingsBinding bind(View view) {
        // For example, if the title is present and btnHome is absent, i has moved on to
        // R.id.btnHome by the time the throw is reached.
        int i = R.id.actionBarTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.actionBarTitle);
        if (textView != null) {
            i = R.id.btnHome;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHome);
            if (imageView != null) {
                // The root is cast here, so a layout whose root is not a ConstraintLayout fails
                // with ClassCastException.
                return new ActionBarSettingsBinding((ConstraintLayout) view, textView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
