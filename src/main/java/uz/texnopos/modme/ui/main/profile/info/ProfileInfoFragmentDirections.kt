/*
 * Builds navigation directions for leaving the profile info screen: both factories return an
 * argument-free action pointing at the sign-in or settings action id.
 */
package uz.texnopos.modme.ui.main.profile.info

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import uz.texnopos.modme.R

class ProfileInfoFragmentDirections private constructor() {
  companion object {
    fun actionProfileInfoFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileInfoFragment_to_signInFragment)

    fun actionProfileInfoFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileInfoFragment_to_settingsFragment)
  }
}
