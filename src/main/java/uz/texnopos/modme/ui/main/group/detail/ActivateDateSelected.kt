/*
 * Calendar callback that records the picked date on the fragment and shows it in the activation
 * dialog's date field, which ActivateConfirmClick checks.
 */
package uz.texnopos.modme.ui.main.group.detail

import uz.texnopos.modme.databinding.DialogActivateStudentBinding

internal class ActivateDateSelected(private val fragment: GroupDetailFragment, private val dialogBinding: DialogActivateStudentBinding) :
    (String) -> Unit {
    override fun invoke(date: String) {
        fragment.activatedDate = date
        dialogBinding.etDate.setText(date)
    }

}
