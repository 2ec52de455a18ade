/*
 * Wraps the action_bar_add layout, a ConstraintLayout holding a title TextView and a home
 * ImageView, in typed fields. The inflate overloads build the view tree and pass its root to bind,
 * which finds both children by ID or throws.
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

public final class ActionBarAddBinding implements ViewBinding {
    public final TextView actionBarTitle;
    public final ImageView btnHome;
    private final ConstraintLayout rootView;

    private ActionBarAddBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.actionBarTitle = textView;
        this.btnHome = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * i is set to each ID just before that lookup, so the exception names the first missing child,
     * title before home button. The root is cast to ConstraintLayout, so a root of any other type
     * throws ClassCastException.
     */
    public static ActionBarAddBinding bind(View view) {
        int i = R.id.actionBarTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.actionBarTitle);
        if (textView != null) {
            i = R.id.btnHome;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHome);
            if (imageView != null) {
                return new ActionBarAddBinding((ConstraintLayout) view, textView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActionBarAddBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActionBarAddBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With attachToRoot false the inflater returns the layout root itself, which bind needs;
        // when z is true viewGroup must be non-null for the manual addView.
        View inflate = layoutInflater.inflate(R.layout.action_bar_add, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
