/*
 * Calendar callback for the add-student sheet. The date is kept unchanged in selectedDate for the
 * request, while the field shows the text returned by convertFromBackend.
 */
package uz.texnopos.modme.ui.main.group.detail

import uz.texnopos.modme.databinding.DialogAddStudentToThisGroupBinding

internal class AddStudentDateSelected(
    private val fragment: GroupDetailFragment,
    private val dialogBinding: DialogAddStudentToThisGroupBinding
) : (String) -> Unit {
    override operator fun invoke(date: String) {
        fragment.selectedDate = date
        dialogBinding.etDate.setText(
            fragment.calendarHelper.convertFromBackend(
                date
            )
        )
    }

}
