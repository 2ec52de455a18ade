/*
 * Click handler that closes writeOfBottomSheet and gives the view model a WriteOfPost with the sum
 * and userId; userId is also passed as a separate argument.
 */
package uz.texnopos.modme.ui.main.student.detail

import android.view.View
import uz.texnopos.modme.data.model.WriteOfPost

internal class ConfirmWriteOfClick(
    private val fragment: StudentDetailFragment,
    private val sum: String
) : ((View) -> Unit) {
    override fun invoke(p1: View) {
        fragment.writeOfBottomSheet.dismiss()
        fragment.studentDetailViewModel.writeOf(
            WriteOfPost(
                sum = sum, user_id = fragment.userId
            ), fragment.userId
        )
    }
}
