/*
 * Binds the title and home button of the dialog title bar. inflate inflates the layout detached,
 * may add it to a parent, and then calls bind. bind looks both children up and builds the holder
 * only if both exist; otherwise it throws with the missing ID's name.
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
 * Views of action_bar_student_dialog, the title bar of the bottom-sheet dialogs. It is bound both
 * through their include and from a dialog root, so those roots are ConstraintLayouts as well.
 */
public final class ActionBarStudentDialogBinding implements ViewBinding {
    public final TextView actionBarTitle;
    public final ImageView btnHome;
    /**
     * Typed as ConstraintLayout, which the cast in bind enforces on every root passed to it.
     */
    private final ConstraintLayout rootView;

    /**
     * Called only from bind, once both views are known to be non-null.
     */
    private ActionBarStudentDialogBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.actionBarTitle = textView;
        this.btnHome = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is passed, so the root's layout_ attributes from the XML are ignored.
     */
    public static ActionBarStudentDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActionBarStudentDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.action_bar_student_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The lookups search below view. When view is the include's root, the title and button are its
     * children; when it is a dialog root, they are found deeper in its tree.
     */
    public static ActionBarStudentDialogBinding bind(View view) {
        int i = R.id.actionBarTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.actionBarTitle);
        if (textView != null) {
            i = R.id.btnHome;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHome);
            if (imageView != null) {
                // The root is cast last, so a root of another type throws ClassCastException
                // rather than the missing-view error.
                return new ActionBarStudentDialogBinding((ConstraintLayout) view, textView, imageView);
            }
        }
        // i is the ID of the first missing view, either actionBarTitle or btnHome.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
