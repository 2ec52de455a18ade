/*
 * Builds navigation directions for the three actions that leave the sign-in screen. The private
 * constructor leaves the companion factories as the only entry point. Two actions carry no data.
 * The URL action packs its subdomen string into the Bundle that Navigation hands to the
 * destination.
 */
package uz.texnopos.modme.ui.sign_in

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.texnopos.modme.R

class SignInFragmentDirections private constructor() {
  private data class ActionSignInFragmentToUrlFragment(
    val subdomen: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_signInFragment_to_urlFragment

    /**
     * A new Bundle is built on every read, so each navigation gets its own copy of the argument.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the destination reads. For example, "abc" arrives
        // as subdomen="abc".
        result.putString("subdomen", this.subdomen)
        return result
      }
  }

  companion object {
    fun actionSignInFragmentToPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_passwordFragment)

    fun actionSignInFragmentToCreatePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_createPasswordFragment)

    /**
     * Leaving out the argument sends an empty subdomen rather than no argument at all.
     */
    fun actionSignInFragmentToUrlFragment(subdomen: String = ""): NavDirections =
        ActionSignInFragmentToUrlFragment(subdomen)
  }
}
