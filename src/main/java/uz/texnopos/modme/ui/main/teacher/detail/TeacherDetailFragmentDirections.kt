/*
 * Builds the navigation action from the teacher detail screen to the group detail screen. Its
 * companion factory returns a NavDirections whose argument bundle carries the group "id" and
 * "teacherId", and teacherId defaults to "0" when omitted. The private constructor leaves the
 * factory as the only entry point.
 */
package uz.texnopos.modme.ui.main.teacher.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.texnopos.modme.R

class TeacherDetailFragmentDirections private constructor() {
  private data class ActionTeacherDetailFragmentToGroupDetailFragment(
    val id: String,
    val teacherId: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_teacherDetailFragment_to_groupDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("teacherId", this.teacherId)
        return result
      }
  }

  companion object {
    fun actionTeacherDetailFragmentToGroupDetailFragment(id: String, teacherId: String = "0"):
        NavDirections = ActionTeacherDetailFragmentToGroupDetailFragment(id, teacherId)
  }
}
