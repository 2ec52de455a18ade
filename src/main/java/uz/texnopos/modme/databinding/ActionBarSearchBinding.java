/*
 * Holds the five child views of action_bar_search together with its ConstraintLayout root. inflate
 * produces a detached view, attaches it only when asked, and passes it to bind. bind checks the
 * children in a fixed order and throws at the first absent one, so a holder exists only when every
 * field is set.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

/**
 * Binding for action_bar_search: a title, a search field and three icon views, all required. It is
 * action_bar_archive without the delete and restore icons.
 */
public final class ActionBarSearchBinding implements ViewBinding {
    public final TextView actionBarTitle;
    public final ImageView btnHome;
    public final EditText etSearch;
    public final ImageView filter;
    public final ImageView ivSearch;
    /**
     * Exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * The argument order is title, home button, search field, filter, search icon. The three
     * ImageViews share a type, so swapping imageView2 and imageView3 here would still compile but
     * would bind filter to the search icon.
     */
    private ActionBarSearchBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, EditText editText, ImageView imageView2, ImageView imageView3) {
        this.rootView = constraintLayout;
        this.actionBarTitle = textView;
        this.btnHome = imageView;
        this.etSearch = editText;
        this.filter = imageView2;
        this.ivSearch = imageView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes from the XML are not applied.
     */
    public static ActionBarSearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflated detached; with z true it is added to viewGroup, which must then be non-null.
     */
    public static ActionBarSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.action_bar_search, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Five lookups run in the order title, home button, etSearch, filter, ivSearch, and i is set
     * to each ID just before its lookup. Example: if only ivSearch is absent, the first four pass,
     * i holds the ivSearch ID, and the error names ivSearch.
     */
    public static ActionBarSearchBinding bind(View view) {
        int i = R.id.actionBarTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.actionBarTitle);
        if (textView != null) {
            i = R.id.btnHome;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHome);
            if (imageView != null) {
                i = R.id.etSearch;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.etSearch);
                if (editText != null) {
                    i = R.id.filter;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.filter);
                    if (imageView2 != null) {
                        i = R.id.ivSearch;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSearch);
                        if (imageView3 != null) {
                            // The root is cast to ConstraintLayout last, so a missing child is
                            // reported before a wrong root type.
                            return new ActionBarSearchBinding((ConstraintLayout) view, textView, imageView, editText, imageView2, imageView3);
                        }
                    }
                }
            }
        }
        // Shared exit for every miss; i names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
