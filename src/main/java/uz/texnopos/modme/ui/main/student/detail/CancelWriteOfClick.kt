/*
 * Click handler that closes the fragment's writeOfBottomSheet and sends no request.
 */
package uz.texnopos.modme.ui.main.student.detail

import android.view.View

internal class CancelWriteOfClick(
    private val fragment: StudentDetailFragment
) : ((View) -> Unit) {
    override fun invoke(p1: View) {
        fragment.writeOfBottomSheet.dismiss()
    }
}
