/*
 * Binds the title, home button and save text of action_bar_save to fields. Inflation is always
 * detached, followed by an optional addView and then bind. bind looks the three children up in
 * order and builds the holder only when all are present. A layout change that drops or renames one
 * of them therefore fails at bind time rather than at first use.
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
 * Views of action_bar_save: title, home button and the save text, each required.
 */
public final class ActionBarSaveBinding implements ViewBinding {
    public final TextView actionBarTitle;
    public final ImageView btnHome;
    public final TextView tvSave;
    /**
     * Private; callers reach the root through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, and called only by bind once each reference is non-null.
     */
    private ActionBarSaveBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2) {
        this.rootView = constraintLayout;
        this.actionBarTitle = textView;
        this.btnHome = imageView;
        this.tvSave = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActionBarSaveBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand when z is true, so bind
     * receives the layout's own root rather than viewGroup.
     */
    public static ActionBarSaveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.action_bar_save, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run title, home button, save text; i is moved to each ID before its lookup, so at a
     * miss it names that view, and the ConstraintLayout cast comes last.
     */
    public static ActionBarSaveBinding bind(View view) {
        int i = R.id.actionBarTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.actionBarTitle);
        if (textView != null) {
            i = R.id.btnHome;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHome);
            if (imageView != null) {
                i = R.id.tvSave;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSave);
                if (textView2 != null) {
                    return new ActionBarSaveBinding((ConstraintLayout) view, textView, imageView, textView2);
                }
            }
        }
        // i here is the ID of the first lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
