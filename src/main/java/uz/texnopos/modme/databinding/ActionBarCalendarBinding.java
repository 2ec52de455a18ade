/*
 * Wraps the action_bar_calendar layout: a ConstraintLayout root with a title TextView, a home
 * ImageView and a calendar ImageView. inflate builds the tree and defers to bind, which resolves
 * all three children by ID and throws on the first that is absent.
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

public final class ActionBarCalendarBinding implements ViewBinding {
    public final TextView actionBarTitle;
    public final ImageView btnHome;
    public final ImageView calendar;
    private final ConstraintLayout rootView;

    private ActionBarCalendarBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.actionBarTitle = textView;
        this.btnHome = imageView;
        this.calendar = imageView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActionBarCalendarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false so the returned view is the layout root that bind expects. When z is
     * true, viewGroup must be non-null before addView is called on it.
     */
    public static ActionBarCalendarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.action_bar_calendar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The order is title, btnHome, calendar. i tracks the ID being looked up, so if only calendar
     * is missing, i holds R.id.calendar at the throw and the message names it. The root must be a
     * ConstraintLayout.
     */
    public static ActionBarCalendarBinding bind(View view) {
        int i = R.id.actionBarTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.actionBarTitle);
        if (textView != null) {
            i = R.id.btnHome;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHome);
            if (imageView != null) {
                i = R.id.calendar;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.calendar);
                if (imageView2 != null) {
                    return new ActionBarCalendarBinding((ConstraintLayout) view, textView, imageView, imageView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
