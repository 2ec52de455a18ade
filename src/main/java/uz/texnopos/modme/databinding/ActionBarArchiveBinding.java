/*
 * Gives typed access to the action_bar_archive header: a title, a home button, a search field and
 * four image controls labelled filter, delete, restore and search, all under a ConstraintLayout
 * root. Callers inflate the layout through either inflate overload, or pass an existing root to
 * bind. bind resolves the seven children in a fixed order and returns the binding only when every
 * one is present.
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

public final class ActionBarArchiveBinding implements ViewBinding {
    public final TextView actionBarTitle;
    public final ImageView btnHome;
    public final EditText etSearch;
    public final ImageView filter;
    public final ImageView ivDelete;
    public final ImageView ivRestore;
    public final ImageView ivSearch;
    private final ConstraintLayout rootView;

    private ActionBarArchiveBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, EditText editText, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5) {
        this.rootView = constraintLayout;
        this.actionBarTitle = textView;
        this.btnHome = imageView;
        this.etSearch = editText;
        this.filter = imageView2;
        this.ivDelete = imageView3;
        this.ivRestore = imageView4;
        this.ivSearch = imageView5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent and no attach flag, so the inflated tree has no layout params from a
     * container and is not added anywhere.
     */
    public static ActionBarArchiveBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActionBarArchiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false here so the call returns the inflated root instead of viewGroup.
        // Attaching is done by hand afterwards, and that step requires a non-null viewGroup
        // whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.action_bar_archive, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks children up in this order: title, btnHome, etSearch, filter, iv_delete, iv_restore,
     * ivSearch. Before each lookup, i is set to that view's ID. For example, if the title and home
     * button exist but etSearch does not, i holds R.id.etSearch when the throw is reached, so the
     * message names that resource.
     */
    public static ActionBarArchiveBinding bind(View view) {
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
                        i = R.id.iv_delete;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_delete);
                        if (imageView3 != null) {
                            i = R.id.iv_restore;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_restore);
                            if (imageView4 != null) {
                                i = R.id.ivSearch;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSearch);
                                if (imageView5 != null) {
                                    // Reached only when all seven lookups succeeded; the cast
                                    // requires the root to be a ConstraintLayout.
                                    return new ActionBarArchiveBinding((ConstraintLayout) view, textView, imageView, editText, imageView2, imageView3, imageView4, imageView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
