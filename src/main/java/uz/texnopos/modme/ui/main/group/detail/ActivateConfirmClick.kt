/*
 * Confirm handler for the activation dialog. When a date has been picked, it asks the group view
 * model to activate this student in the fragment's group. Otherwise it marks the date field as
 * required.
 */
package uz.texnopos.modme.ui.main.group.detail

import android.view.View
import uz.texnopos.modme.R
import uz.texnopos.modme.data.model.group.post.ActivatePost
import uz.texnopos.modme.data.model.response.group.group_student.StudentOfGroupResponseItem
import uz.texnopos.modme.databinding.DialogActivateStudentBinding

internal class ActivateConfirmClick(
    private val dialogBinding: DialogActivateStudentBinding,
    private val fragment: GroupDetailFragment,
    private val model: StudentOfGroupResponseItem
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Only the visible field is checked. The request itself sends fragment.activatedDatePost,
        // which ActivatedDatePostSelected sets from the same calendar pick.
        if (dialogBinding.etDate.text.toString().isNotEmpty()) {
            // The last argument is the text used when the connection fails. The activation status
            // text also comes from string resources.
            fragment.groupViewModelRepo.activate(
                fragment.groupId,
                model.id,
                ActivatePost(
                    fragment.activatedDatePost,
                    5,
                    fragment.getString(R.string.student_activate_status)
                ),
                fragment.getString(R.string.internet_connection_error)
            )
        } else {
            // Nothing is sent in this case, and the dialog stays open so a date can still be
            // picked.
            dialogBinding.etDate.error = fragment.getString(R.string.required)
        }
    }

}
