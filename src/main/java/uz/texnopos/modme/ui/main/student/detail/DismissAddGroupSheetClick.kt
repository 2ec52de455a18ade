/*
 * Click handler that only dismisses the BottomSheetDialog given to its constructor; it sends no
 * request.
 */
package uz.texnopos.modme.ui.main.student.detail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DismissAddGroupSheetClick(
    private val bottomSheetDialog: BottomSheetDialog
) : ((View) -> Unit) {
    override fun invoke(p1: View) {
        bottomSheetDialog.dismiss()
    }
}
