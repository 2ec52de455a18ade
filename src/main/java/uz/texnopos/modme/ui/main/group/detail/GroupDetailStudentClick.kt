/*
 * Student-row click handler that opens the student detail screen, passing the student's id as a
 * string, unless the user's first role has id 6.
 */
package uz.texnopos.modme.ui.main.group.detail

import uz.texnopos.modme.data.model.Role
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.data.model.response.group.group_student.StudentOfGroupResponseItem

internal class GroupDetailStudentClick(private val user: ProfileResponse, private val fragment: GroupDetailFragment):
    (StudentOfGroupResponseItem) -> Unit {
    override fun invoke(model: StudentOfGroupResponseItem) {
        // Only the first role is checked, so the user's other roles do not affect the decision.
        // With role id 6 the tap does nothing.
        if ((user.roles[0] as Role).id != 6) {
            val action = GroupDetailFragmentDirections.actionGroupDetailFragmentToStudentDetailFragment(
                model.id.toString()
            )
            fragment.navController.navigate(action)
        }
    }

}
