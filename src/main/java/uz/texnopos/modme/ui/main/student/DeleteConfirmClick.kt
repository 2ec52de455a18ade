/*
 * Confirms a student deletion by first dismissing the delete bottom sheet and then asking the
 * fragment's view model to delete the student with the bound item's id.
 */
package uz.texnopos.modme.ui.main.student

import android.view.View
import uz.texnopos.modme.data.model.response.student.Data

internal class DeleteConfirmClick(
    private val fragment: StudentFragment,
    private val model: Data,
) : Function1<View, Unit> {
  override fun invoke(p1: View) {
        fragment.bottomSheetDelete.dismiss()
        fragment.viewModel.deleteStudent(model.id)
      }
}
