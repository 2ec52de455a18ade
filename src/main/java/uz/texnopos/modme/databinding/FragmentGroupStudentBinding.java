/*
 * Binds the fragment_group_student layout: a ConstraintLayout root holding a required RecyclerView
 * and TextView. inflate builds the layout and hands its root to bind. bind checks rcvStudent, then
 * tvTeacherNoGroups, and throws NullPointerException naming the first one absent; otherwise it
 * builds the binding through the private constructor.
 */
package uz.texnopos.modme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.texnopos.modme.R;

public final class FragmentGroupStudentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rcvStudent;

    @NonNull
    public final TextView tvTeacherNoGroups;

    private FragmentGroupStudentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcvStudent, @NonNull TextView tvTeacherNoGroups) {
        this.rootView = rootView;
        this.rcvStudent = rcvStudent;
        this.tvTeacherNoGroups = tvTeacherNoGroups;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupStudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the root afterwards means the layout root is what gets
        // returned; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_group_student, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupStudentBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the throw after this block names whichever of the
        // two views was missing first.
        missingId: {
            id = R.id.rcvStudent;
            RecyclerView rcvStudent = ViewBindings.findChildViewById(rootView, id);
            if (rcvStudent == null) {
                break missingId;
            }

            id = R.id.tvTeacherNoGroups;
            TextView tvTeacherNoGroups = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherNoGroups == null) {
                break missingId;
            }

            // Reached only when both views were found; the root must be a ConstraintLayout or this
            // cast throws ClassCastException.
            return new FragmentGroupStudentBinding((ConstraintLayout) rootView, rcvStudent,
                    tvTeacherNoGroups);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
