/*
 * Click handler that closes the fragment's refundBottomSheet and sends no refund request.
 */
package uz.texnopos.modme.ui.main.student.detail

import android.view.View

internal class CancelRefundClick(
    private val fragment: StudentDetailFragment
) : ((View) -> Unit) {
    override fun invoke(p1: View) {
        fragment.refundBottomSheet.dismiss()
    }
}
