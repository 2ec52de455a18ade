/*
 * Click handler for the refund amount form. It keeps only the digits of the entered payment. If
 * any remain, it swaps refundBottomSheet's content for a confirmation layout whose buttons lead to
 * ConfirmRefundClick or CancelRefundClick. Otherwise it marks the field as required and changes no
 * sheet.
 */
package uz.texnopos.modme.ui.main.student.detail

import android.view.View
import uz.texnopos.modme.R
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.databinding.DialogAllowBinding
import uz.texnopos.modme.databinding.DialogRefundBinding

internal class RefundAmountClick(
    private val dialogBinding: DialogRefundBinding,
    private val fragment: StudentDetailFragment
) : ((View) -> Unit) {
    override fun invoke(p1: View) {
        // Every non-digit is dropped, so "1 500,00" becomes "150000", and text without digits
        // becomes an empty sum.
        val sum = dialogBinding.etPayment.text.toString().filter { it.isDigit() }
        if (sum != "") {
            fragment.refundBottomSheet.dismiss()
            val refCalculateConfirmView =
                fragment.layoutInflater.inflate(R.layout.dialog_allow, null)
            val refCalculateConfirmDialogBinding = DialogAllowBinding.bind(refCalculateConfirmView)
            // The same refundBottomSheet is dismissed, given new content and shown again;
            // returnBottomSheet is closed before the show.
            fragment.refundBottomSheet.setContentView(refCalculateConfirmView)
            fragment.returnBottomSheet.dismiss()
            fragment.refundBottomSheet.show()
            refCalculateConfirmDialogBinding.tvTitle.setText(fragment.getString(R.string.refund))
            refCalculateConfirmDialogBinding.tvDescription.setText(fragment.getString(R.string.refund_str))
            // The confirm handler captures this cleaned sum, so a later edit of the field does not
            // change the amount sent.
            refCalculateConfirmDialogBinding.btnAllow.onClick(ConfirmRefundClick(fragment, sum))
            refCalculateConfirmDialogBinding.btnCancel.onClick(CancelRefundClick(fragment))
        } else
            dialogBinding.etPayment.error = fragment.getString(R.string.required)
    }
}
