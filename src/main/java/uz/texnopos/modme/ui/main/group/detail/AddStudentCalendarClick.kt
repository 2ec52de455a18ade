/*
 * Opens a calendar dialog for the add-student sheet's date field. The picked date is passed to
 * AddStudentDateSelected, which updates both the fragment and the sheet.
 */
package uz.texnopos.modme.ui.main.group.detail

import android.view.View
import uz.texnopos.modme.databinding.DialogAddStudentToThisGroupBinding
import uz.texnopos.modme.ui.main.dialog.GroupCalendarDialog

internal class AddStudentCalendarClick(
    private val fragment: GroupDetailFragment,
    private val dialogBinding: DialogAddStudentToThisGroupBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        val dialog = GroupCalendarDialog(fragment.requireContext())
        dialog.show()
        // Blocks dates before the group start once the group has loaded.
        fragment.groupResponse?.let {
            // convertMills turns the group's start date into milliseconds for the calendar view's
            // minDate. If the group is not loaded, no lower limit is set.
            dialog.binding.cvCalendar.minDate = fragment.calendarHelper.convertMills(it.groupStartDate)
        }
        // The callback keeps the date as received and shows a converted copy in the field.
        dialog.onDateSelectedListener(AddStudentDateSelected(fragment, dialogBinding))
    }
}
