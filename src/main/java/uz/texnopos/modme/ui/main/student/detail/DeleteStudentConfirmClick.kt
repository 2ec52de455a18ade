/*
 * Click handler that closes deleteBottomSheet before asking the view model to delete the student
 * with the fragment's userId.
 */
package uz.texnopos.modme.ui.main.student.detail

import android.view.View

internal class DeleteStudentConfirmClick(
    private val fragment: StudentDetailFragment
) : ((View) -> Unit) {
    override fun invoke(p1: View) {
        fragment.deleteBottomSheet.dismiss()
        fragment.viewModel.deleteStudent(fragment.userId)
    }
}
