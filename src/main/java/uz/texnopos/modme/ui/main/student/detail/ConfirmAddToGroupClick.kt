/*
 * Click handler for the add-to-group sheet. It checks the fragment's groupId and selectedDate.
 * When both are set, it asks the view model to add the student and closes the sheet; otherwise it
 * marks what is missing.
 */
package uz.texnopos.modme.ui.main.student.detail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.texnopos.modme.R
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.response.PostCreatedDate
import uz.texnopos.modme.databinding.DialogAddStudentToGroupBinding

internal class ConfirmAddToGroupClick(
    private val fragment: StudentDetailFragment,
    private val bottomSheetDialog: BottomSheetDialog,
    private val binding: DialogAddStudentToGroupBinding
) : ((View) -> Unit) {
    override fun invoke(p1: View) {
        // A groupId of 0 or an empty selectedDate fails this check and keeps the sheet open.
        if (fragment.groupId != 0L && fragment.selectedDate != "") {
            fragment.viewModel.getUserAddGroup(
                fragment.groupId, fragment.userId, PostCreatedDate(fragment.selectedDate)
            )
            bottomSheetDialog.dismiss()
        } else {
            // The two checks run independently, so with neither value set the user sees the
            // message and the date field error together.
            if (fragment.groupId == 0L) fragment.showMessage(fragment.getString(R.string.fill_field))
            if (fragment.selectedDate == "") binding.etDate.error =
                fragment.getString(R.string.required)
        }
    }
}
