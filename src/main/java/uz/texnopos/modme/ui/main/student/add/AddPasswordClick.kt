package uz.texnopos.modme.ui.main.student.add

import android.view.View
import androidx.core.view.isVisible
import uz.texnopos.modme.databinding.FragmentStudentAddBinding

internal class AddPasswordClick(
    private val binding: FragmentStudentAddBinding
) : ((View) -> Unit) {
    /**
     * Shows or hides the password field; a hidden field sends no password.
     */
    override fun invoke(p1: View) {
        binding.tilPassword.isVisible = !binding.tilPassword.isVisible
    }
}
