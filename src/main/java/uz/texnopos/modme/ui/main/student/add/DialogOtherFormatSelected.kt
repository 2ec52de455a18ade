package uz.texnopos.modme.ui.main.student.add

import uz.texnopos.modme.databinding.FragmentStudentAddBinding

internal class DialogOtherFormatSelected(
    private val fragment: StudentAddFragment,
    private val binding: FragmentStudentAddBinding
) : ((String) -> Unit) {
    /**
     * Receives the birth date as dd.MM.yyyy, the form the field shows.
     */
    override fun invoke(date: String) {
        fragment.birthDate = date
        binding.etBirthDate.setText(date)
    }
}
