/*
 * Click handler for the writeOf amount form. It keeps only the digits of the entered payment. If
 * any remain, it swaps writeOfBottomSheet's content for a confirmation layout whose buttons lead
 * to ConfirmWriteOfClick or CancelWriteOfClick, and it closes the form's own dialog. Otherwise it
 * marks the field as required and leaves both sheets open.
 */
package uz.texnopos.modme.ui.main.student.detail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.texnopos.modme.R
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.databinding.DialogAllowBinding
import uz.texnopos.modme.databinding.DialogCalculateBinding

internal class WriteOfAmountClick(
    private val dialogBinding: DialogCalculateBinding,
    private val fragment: StudentDetailFragment,
    private val bottomSheetDialog: BottomSheetDialog
) : ((View) -> Unit) {
    override fun invoke(p1: View) {
        // Every non-digit is dropped, so "2 000 sum" becomes "2000", and text without digits
        // becomes an empty sum.
        val sum = dialogBinding.etPayment.text.toString().filter { it.isDigit() }
        if (sum != "") {
            fragment.writeOfBottomSheet.dismiss()
            val writeOfConfirmView = fragment.layoutInflater.inflate(R.layout.dialog_allow, null)
            val writeOfConfirmDialogBinding = DialogAllowBinding.bind(writeOfConfirmView)
            // writeOfBottomSheet is reused: it is dismissed, given the confirmation view and shown
            // again after the form dialog closes.
            fragment.writeOfBottomSheet.setContentView(writeOfConfirmView)
            bottomSheetDialog.dismiss()
            fragment.writeOfBottomSheet.show()
            writeOfConfirmDialogBinding.tvTitle.setText(fragment.getString(R.string.write_of))
            writeOfConfirmDialogBinding.tvDescription.setText(fragment.getString(R.string.write_of_lt))
            // The confirm handler captures this cleaned sum; later edits to the field do not
            // change it.
            writeOfConfirmDialogBinding.btnAllow.onClick(ConfirmWriteOfClick(fragment, sum))
            writeOfConfirmDialogBinding.btnCancel.onClick(CancelWriteOfClick(fragment))
        } else
            dialogBinding.etPayment.error = fragment.getString(R.string.required)
    }
}
