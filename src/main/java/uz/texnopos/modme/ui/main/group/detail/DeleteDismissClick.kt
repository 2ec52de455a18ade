/*
 * Dismiss handler that closes the same delete bottom sheet as DeleteCancelClick, with no other
 * effect.
 */
package uz.texnopos.modme.ui.main.group.detail

import android.view.View

internal class DeleteDismissClick(private val fragment: GroupDetailFragment):(View)->Unit {
    override fun invoke(it: View) {
        fragment.bottomSheetDelete.dismiss()
    }
}
