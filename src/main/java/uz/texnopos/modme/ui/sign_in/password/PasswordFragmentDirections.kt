/*
 * Produces the navigation directions for leaving the password screen. Each factory wraps one
 * navigation action id in an ActionOnlyNavDirections that carries no arguments, and a
 * NavController can navigate with the result directly.
 */
package uz.texnopos.modme.ui.sign_in.password

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import uz.texnopos.modme.R

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class PasswordFragmentDirections private constructor() {
  companion object {
    fun actionPasswordFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passwordFragment_to_mainFragment)

    fun actionPasswordFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passwordFragment_to_signInFragment)

    fun actionPasswordFragmentToTeacherAppMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passwordFragment_to_teacherAppMainFragment)

    fun actionPasswordFragmentToStudentAppMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passwordFragment_to_studentAppMainFragment)

    fun actionPasswordFragmentToAdminAppMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passwordFragment_to_adminAppMainFragment)
  }
}
