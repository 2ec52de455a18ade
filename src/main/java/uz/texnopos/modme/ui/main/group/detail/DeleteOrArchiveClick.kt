/*
 * Confirm handler for the delete sheet that acts in two steps. A group whose status is not 3 is
 * set to 3 and archived. A group already at 3 is deleted through groupVM. An unloaded group only
 * triggers a fetch of its info.
 */
package uz.texnopos.modme.ui.main.group.detail

import android.view.View

internal class DeleteOrArchiveClick(private val fragment: GroupDetailFragment):(View)->Unit {
    override fun invoke(it: View) {
        fragment.bottomSheetDelete.dismiss()
        // groupResponse is lateinit; null here means it has not been loaded yet
        val groupResponse = try {
            fragment.groupResponse
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (groupResponse != null) {
            // For example, status 1 becomes 3 and is archived; a second confirm then sees 3 and
            // deletes the group.
            if (groupResponse.status != 3) {
                groupResponse.status = 3
                fragment.viewModel.groupArchive(groupResponse, groupResponse.id)
            } else {
                fragment.groupVM.deleteGroup(groupResponse.id)
            }

        } else {
            fragment.viewModel.getGroupInfo(fragment.groupId)
        }
    }
}
