/*
 * Gives typed access to the single title TextView of action_bar_with_title_centre: inflate reads
 * the layout, and bind finds the title by ID and wraps it together with the root.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

/**
 * Binding for action_bar_with_title_centre: a centred title only, with no home button.
 */
public final class ActionBarWithTitleCentreBinding implements ViewBinding {
    /**
     * Set once from bind and never null in a constructed binding.
     */
    public final TextView actionBarTitle;
    private final ConstraintLayout rootView;

    private ActionBarWithTitleCentreBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.actionBarTitle = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActionBarWithTitleCentreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActionBarWithTitleCentreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating against the parent without attaching lets it supply layout params for the
        // root; the root is added only when z is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.action_bar_with_title_centre, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActionBarWithTitleCentreBinding bind(View view) {
        int i = R.id.actionBarTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.actionBarTitle);
        if (textView != null) {
            // The root is cast to ConstraintLayout, so a different root type throws
            // ClassCastException instead of the missing-view error.
            return new ActionBarWithTitleCentreBinding((ConstraintLayout) view, textView);
        }
        // Reached only when the title is missing; i names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
