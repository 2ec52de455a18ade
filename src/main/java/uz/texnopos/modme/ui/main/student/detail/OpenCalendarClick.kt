package uz.texnopos.modme.ui.main.student.detail

import android.view.View
import uz.texnopos.modme.databinding.DialogAddStudentToGroupBinding
import uz.texnopos.modme.ui.main.dialog.GroupCalendarDialog

internal class OpenCalendarClick(
    private val fragment: StudentDetailFragment,
    private val position: Int,
    private val binding: DialogAddStudentToGroupBinding
) : ((View) -> Unit) {
    override fun invoke(p1: View) {
        val calendarDialog = GroupCalendarDialog(fragment.requireContext())
        calendarDialog.show()
        fragment.calendarHelper.pos = position
        // The calendar offers no day before beginningOfThisGroupInMillis, which is read after
        // pos = position on the same helper.
        calendarDialog.binding.cvCalendar.minDate = fragment.calendarHelper.beginningOfThisGroupInMillis
        calendarDialog.onDateSelectedListener(DateSelectedListener(fragment, binding))
    }
}
