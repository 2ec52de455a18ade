/*
 * Builds the navigation requests that leave the teacher main screen. The companion returns either
 * an action with no arguments or one that carries a group id and a teacher id.
 */
package uz.texnopos.modme.ui.main.app_teacher

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.texnopos.modme.R

class TeacherAppMainFragmentDirections private constructor() {
  private data class ActionTeacherAppMainFragmentToGroupDetailFragment(
    public val id: String,
    public val teacherId: String = "0") : NavDirections {
    public override val actionId: Int = R.id.action_teacherAppMainFragment_to_groupDetailFragment

    /**
     * Builds a new Bundle on each read, putting both ids under the keys "id" and "teacherId".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("teacherId", this.teacherId)
        return result
      }
  }

  public companion object {
    /**
     * Carries only the action id, with no arguments.
     */
    public fun actionTeacherAppMainFragmentToProfileInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_teacherAppMainFragment_to_profileInfoFragment)

    public fun actionTeacherAppMainFragmentToGroupDetailFragment(id: String,
        teacherId: String = "0"): NavDirections = ActionTeacherAppMainFragmentToGroupDetailFragment(id, teacherId)
  }
}
