package uz.texnopos.modme.ui.main.student.add

import android.view.View
import androidx.core.view.isVisible
import uz.texnopos.modme.databinding.FragmentStudentAddBinding

internal class AddGroupClick(
    private val binding: FragmentStudentAddBinding
) : ((View) -> Unit) {
    /**
     * Shows or hides the group dropdown together with its start date field.
     */
    override fun invoke(p1: View) {
        binding.tilGroup.isVisible = !binding.tilGroup.isVisible
        binding.tilDate.isVisible = binding.tilGroup.isVisible
    }
}
