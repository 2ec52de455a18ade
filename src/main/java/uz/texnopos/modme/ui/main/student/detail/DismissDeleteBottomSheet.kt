/*
 * Click listener that dismisses the fragment's deleteBottomSheet; the clicked view is ignored.
 */
package uz.texnopos.modme.ui.main.student.detail

import android.view.View

internal class DismissDeleteBottomSheet(val fragment: StudentDetailFragment) : ((android.view.View) -> Unit) {
    override fun invoke(it: View) {
        fragment.deleteBottomSheet.dismiss()
    }
}
