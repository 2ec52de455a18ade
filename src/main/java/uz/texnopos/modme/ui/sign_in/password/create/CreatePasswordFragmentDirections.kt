/*
 * Produces the navigation directions for leaving the create-password screen. Each factory wraps
 * one navigation action id in an ActionOnlyNavDirections with no arguments, ready to pass to a
 * NavController. The set of destinations matches the password screen: main, sign-in, and the
 * teacher, student and admin main screens.
 */
package uz.texnopos.modme.ui.sign_in.password.create

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import uz.texnopos.modme.R

class CreatePasswordFragmentDirections private constructor() {
  companion object {
    fun actionCreatePasswordFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createPasswordFragment_to_mainFragment)

    fun actionCreatePasswordFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createPasswordFragment_to_signInFragment)

    fun actionCreatePasswordFragmentToTeacherAppMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createPasswordFragment_to_teacherAppMainFragment)

    fun actionCreatePasswordFragmentToStudentAppMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createPasswordFragment_to_studentAppMainFragment)

    fun actionCreatePasswordFragmentToAdminAppMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createPasswordFragment_to_adminAppMainFragment)
  }
}
