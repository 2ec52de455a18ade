/*
 * Closes the delete sheet and archives the group by setting its status to 3 and sending it to the
 * view model. If the group is not loaded yet, it requests the group info instead.
 */
package uz.texnopos.modme.ui.main.group.detail

import android.view.View

internal class DeleteArchiveClick(private val fragment: GroupDetailFragment):(View)->Unit {
    override fun invoke(it: View) {
        fragment.bottomSheetDelete.dismiss()
        // groupResponse is lateinit; null here means it has not been loaded yet
        val groupResponse = try {
            fragment.groupResponse
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (groupResponse != null) {
            // The loaded object is changed in place before it is sent.
            groupResponse.status = 3
            fragment.viewModel.groupArchive(groupResponse, groupResponse.id)
        } else {
            // Nothing is archived on this tap; the group is only loaded, so a later tap can act on
            // it.
            fragment.viewModel.getGroupInfo(fragment.groupId)
        }
    }
}
