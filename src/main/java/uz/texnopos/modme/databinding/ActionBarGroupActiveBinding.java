/*
 * Binds the four views of the group-status action bar to typed fields once, at bind time, so
 * callers read them without further lookups. Both inflate overloads inflate the layout detached,
 * optionally add it to the parent themselves, and then pass the new view to bind. bind checks
 * every child and the root type before it builds the holder. A failed lookup ends in a
 * NullPointerException that names the missing resource, so the layout and this class must keep the
 * same IDs.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import uz.texnopos.modme.R;

/**
 * Views of action_bar_group_active: the group status dropdown, the title, the chip group that shows
 * the chosen status and the filter icon. All four are required.
 */
public final class ActionBarGroupActiveBinding implements ViewBinding {
    public final AutoCompleteTextView actGroupStatus;
    public final TextView actionBarTitle;
    public final ChipGroup chipGroup;
    public final ImageView filter;
    /**
     * Private, and reached only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Private: instances come only from bind, after every argument has been found non-null, so the
     * public fields are never null.
     */
    private ActionBarGroupActiveBinding(ConstraintLayout constraintLayout, AutoCompleteTextView autoCompleteTextView, TextView textView, ChipGroup chipGroup, ImageView imageView) {
        this.rootView = constraintLayout;
        this.actGroupStatus = autoCompleteTextView;
        this.actionBarTitle = textView;
        this.chipGroup = chipGroup;
        this.filter = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the XML root are not applied until the
     * caller adds the view somewhere.
     */
    public static ActionBarGroupActiveBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so the returned view is the layout's
     * own root; when z is true it is added here by addView, and viewGroup must then be non-null.
     */
    public static ActionBarGroupActiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.action_bar_group_active, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Four required children, searched in order actGroupStatus, actionBarTitle, chipGroup, filter;
     * the first null stops the search and i keeps its ID for the error.
     */
    public static ActionBarGroupActiveBinding bind(View view) {
        int i = R.id.actGroupStatus;
        // findChildViewById searches the children of view and their descendants, but not view
        // itself, so nesting inside the layout does not matter.
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.actGroupStatus);
        if (autoCompleteTextView != null) {
            i = R.id.actionBarTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.actionBarTitle);
            if (textView != null) {
                i = R.id.chipGroup;
                ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chipGroup);
                if (chipGroup != null) {
                    i = R.id.filter;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.filter);
                    if (imageView != null) {
                        // The root is cast only after all four children are found, so a wrong root
                        // type surfaces as a ClassCastException rather than as the missing-view
                        // message.
                        return new ActionBarGroupActiveBinding((ConstraintLayout) view, autoCompleteTextView, textView, chipGroup, imageView);
                    }
                }
            }
        }
        // Reached only by falling out of the nested ifs; getResourceName turns i into the full
        // resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
