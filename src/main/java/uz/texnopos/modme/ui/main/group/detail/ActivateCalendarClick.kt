/*
 * Opens a calendar dialog when the activate-student date field is tapped, and registers two
 * callbacks for the picked date: ActivateDateSelected fills the dialog's date field, and
 * ActivatedDatePostSelected stores the date that ActivateConfirmClick sends.
 */
package uz.texnopos.modme.ui.main.group.detail

import android.view.View
import uz.texnopos.modme.databinding.DialogActivateStudentBinding
import uz.texnopos.modme.ui.main.dialog.CalendarDialog

internal class ActivateCalendarClick(
    private val fragment: GroupDetailFragment,
    private val dialogBinding: DialogActivateStudentBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        val dialog = CalendarDialog(fragment.requireContext())
        dialog.show()
        dialog.onDateSelectedListenerOtherFormat(ActivateDateSelected(fragment, dialogBinding))
        // Both listeners are set on the same dialog, so one pick updates the shown date and the
        // posted date.
        dialog.onDateSelectedListener(ActivatedDatePostSelected(fragment))
    }
}
