package uz.texnopos.modme.ui.main.student.add

import uz.texnopos.modme.databinding.FragmentStudentAddBinding

internal class CalendarOtherFormatSelected(
    private val fragment: StudentAddFragment,
    private val binding: FragmentStudentAddBinding
) : ((String) -> Unit) {
    /**
     * Receives the start date as dd.MM.yyyy, the form the field shows.
     */
    override fun invoke(date: String) {
        fragment.createdDate = date
        binding.etDate.setText(date)
    }
}
