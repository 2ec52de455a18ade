/*
 * Builds the navigation action from the teacher profile to group detail. The private constructor
 * leaves the companion function as the only way to create it, with teacherId defaulting to "0".
 */
package uz.texnopos.modme.ui.main.teacher.detail.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.texnopos.modme.R

class TeacherProfileFragmentDirections private constructor() {
  private data class ActionTeacherProfileFragmentToGroupDetailFragment(
    val id: String,
    val teacherId: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_teacherProfileFragment_to_groupDetailFragment

    /**
     * A new Bundle is made on each read, holding "id" and "teacherId" as strings.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("id", this.id)
      result.putString("teacherId", this.teacherId)
      return result
    }
  }

  companion object {
    fun actionTeacherProfileFragmentToGroupDetailFragment(id: String, teacherId: String = "0"):
        NavDirections = ActionTeacherProfileFragmentToGroupDetailFragment(id, teacherId)
  }
}
