/*
 * Builds navigation directions out of the home screen: an argument-free action to the group graph
 * and an action to the student screen carrying a type and a text.
 */
package uz.texnopos.modme.ui.main.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.texnopos.modme.R

class HomeFragmentDirections private constructor() {
  private data class ActionNavHomeToStudentFragment(
    val type: String = "",
    val text: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_home_to_studentFragment

    /**
     * Built fresh on each read. Both keys are always put, as empty strings when not given.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("type", this.type)
      result.putString("text", this.text)
      return result
    }
  }

  companion object {
    fun actionNavHomeToNavGroup(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_group)

    fun actionNavHomeToStudentFragment(type: String = "", text: String = ""): NavDirections =
        ActionNavHomeToStudentFragment(type, text)
  }
}
