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
 * Wraps the action_bar_expense layout: a ConstraintLayout root with a title TextView, a home
 * ImageView and a calendar ImageView. inflate builds the view tree and passes it to bind, which
 * resolves each child by ID and either returns the binding or throws naming the absent view.
 */
public final class ActionBarExpenseBinding implements ViewBinding {
    public final TextView actionBarTitle;
    public final ImageView btnHome;
    public final ImageView calendar;
    private final ConstraintLayout rootView;

    private ActionBarExpenseBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.actionBarTitle = textView;
        this.btnHome = imageView;
        this.calendar = imageView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActionBarExpenseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false keeps the inflater from attaching, so it returns the layout root rather than
     * viewGroup. The root is attached by hand only when z is true, and viewGroup must then be
     * non-null.
     */
    public static ActionBarExpenseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.action_bar_expense, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Children are checked in the order title, btnHome, calendar, with i updated before each
     * lookup. A missing btnHome, for instance, leaves i equal to R.id.btnHome, so that name
     * appears in the message. The root must be a ConstraintLayout.
     */
    public static ActionBarExpenseBinding bind(View view) {
        int i = R.id.actionBarTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.actionBarTitle);
        if (textView != null) {
            i = R.id.btnHome;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHome);
            if (imageView != null) {
                i = R.id.calendar;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.calendar);
                if (imageView2 != null) {
                    return new ActionBarExpenseBinding((ConstraintLayout) view, textView, imageView, imageView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
