/*
 * Click handler that closes the fragment's student-activation dialog without sending anything.
 */
package uz.texnopos.modme.ui.main.group.detail

import android.view.View

internal class ActivateCancelClick(private val fragment: GroupDetailFragment):(View)->Unit {
    override fun invoke(it: View) {
        fragment.activateDialog.dismiss()
    }
}
