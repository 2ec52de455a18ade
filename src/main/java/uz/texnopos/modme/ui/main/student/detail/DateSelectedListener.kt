/*
 * Callback for a picked date: it stores the string in the fragment's selectedDate, which
 * ConfirmAddToGroupClick later checks, and shows it in the date field.
 */
package uz.texnopos.modme.ui.main.student.detail

import uz.texnopos.modme.databinding.DialogAddStudentToGroupBinding

internal class DateSelectedListener(
    private val fragment: StudentDetailFragment,
    private val binding: DialogAddStudentToGroupBinding
) : ((String) -> Unit) {
    override fun invoke(date: String) {
        fragment.selectedDate = date
        binding.etDate.setText(date)
    }
}
