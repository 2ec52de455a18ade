/*
 * Confirm handler for adding a student to the group. With a chosen student and date, it sends the
 * request through the view model and closes the sheet. Otherwise it reports each missing input.
 */
package uz.texnopos.modme.ui.main.group.detail

import android.view.View
import uz.texnopos.modme.R
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.response.group.add_student.DateResponse
import uz.texnopos.modme.databinding.DialogAddStudentToThisGroupBinding

internal class AddStudentConfirmClick(private val fragment: GroupDetailFragment,private val dialogBinding: DialogAddStudentToThisGroupBinding):(View)->Unit {
    override fun invoke(it: View) {
        // Here 0L means no student has been picked and an empty string means no date; both must be
        // set before sending.
        if (fragment.studentId != 0L && fragment.selectedDate != "") {
            fragment.viewModel.groupAddStudent(
                fragment.groupId,
                fragment.studentId,
                DateResponse(
                    fragment.selectedDate
                )
            )
            // The sheet closes right after the call is made, without waiting for its result.
            fragment.bottomSheetDialogAddStudent.dismiss()
        } else {
            // The two checks run separately, so a missing student and a missing date are both
            // reported on one tap.
            if (fragment.studentId == 0L)
                fragment.showMessage(fragment.getString(R.string.fill_field))
            if (fragment.selectedDate == "") {
                dialogBinding.etDate.error = fragment.getString(R.string.required)
            }
        }
    }
}
