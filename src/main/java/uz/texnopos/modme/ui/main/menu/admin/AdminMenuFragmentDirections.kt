/*
 * Builds argument-free NavDirections for the admin menu's room, course and teacher actions.
 */
package uz.texnopos.modme.ui.main.menu.admin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.texnopos.modme.R

/**
 * The private constructor leaves only the companion factories usable, and each one wraps one
 * action id.
 */
class AdminMenuFragmentDirections private constructor() {
  companion object {
    fun actionAdminMenuFragmentToRoomFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_adminMenuFragment_to_roomFragment)

    fun actionAdminMenuFragmentToCourseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_adminMenuFragment_to_courseFragment)

    fun actionAdminMenuFragmentToTeacherFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_adminMenuFragment_to_teacherFragment)
  }
}
