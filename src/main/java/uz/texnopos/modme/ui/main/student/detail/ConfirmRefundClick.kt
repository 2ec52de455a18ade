/*
 * Click handler that closes refundBottomSheet, then sends the view model a RefundPost built from
 * the fragment's branch id, the digit-only sum passed in and userId.
 */
package uz.texnopos.modme.ui.main.student.detail

import android.view.View
import uz.texnopos.modme.data.model.RefundPost

internal class ConfirmRefundClick(
    private val fragment: StudentDetailFragment,
    private val sum: String
) : ((View) -> Unit) {
    override fun invoke(p1: View) {
        fragment.refundBottomSheet.dismiss()
        fragment.studentDetailViewModel.refund(
            RefundPost(
                branch_id = fragment.settings.branchId,
                sum = sum,
                user_id = fragment.userId
            )
        )
    }
}
