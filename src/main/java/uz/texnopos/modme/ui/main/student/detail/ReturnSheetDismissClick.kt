/*
 * Click handler that only dismisses the fragment's returnBottomSheet and sends no request.
 */
package uz.texnopos.modme.ui.main.student.detail

import android.view.View

internal class ReturnSheetDismissClick(
    private val fragment: StudentDetailFragment
) : ((View) -> Unit) {
    override fun invoke(p1: View) {
        fragment.returnBottomSheet.dismiss()
    }
}
