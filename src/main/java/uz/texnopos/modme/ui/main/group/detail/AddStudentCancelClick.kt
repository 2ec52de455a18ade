/*
 * Click handler that closes the add-student bottom sheet without adding anyone.
 */
package uz.texnopos.modme.ui.main.group.detail

import android.view.View

internal class AddStudentCancelClick(private val fragment: GroupDetailFragment):(View)->Unit {
    override fun invoke(it: View) {
        fragment.bottomSheetDialogAddStudent.dismiss()
    }
}
