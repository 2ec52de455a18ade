/*
 * Builds the NavDirections for the menu's five in-graph actions. The private constructor means
 * callers use only the companion factories. Four of them carry no arguments; the student action
 * packs two strings into its Bundle.
 */
package uz.texnopos.modme.ui.main.menu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.texnopos.modme.R

class MenuFragmentDirections private constructor() {
  /**
   * As a data class, two directions with equal type and text compare equal.
   */
  private data class ActionNavMenuToStudentFragment(
    val type: String = "",
    val text: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_menu_to_studentFragment

    /**
     * A new Bundle is built on each read, and its keys must match the argument names that the
     * student destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        result.putString("text", this.text)
        return result
      }
  }

  companion object {
    fun actionNavMenuToTeacherFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_menu_to_teacherFragment)

    fun actionNavMenuToRoomFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_menu_to_roomFragment)

    fun actionNavMenuToCourseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_menu_to_courseFragment)

    fun actionNavMenuToStaffFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_menu_to_staffFragment)

    /**
     * Calling this with no arguments gives "" for both type and text.
     */
    fun actionNavMenuToStudentFragment(type: String = "", text: String = ""): NavDirections =
        ActionNavMenuToStudentFragment(type, text)
  }
}
