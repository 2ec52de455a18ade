/*
 * Provides the single argument-free navigation action from the URL screen to sign-in.
 */
package uz.texnopos.modme.ui.url

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import uz.texnopos.modme.R

class UrlFragmentDirections private constructor() {
  companion object {
    fun actionUrlFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_urlFragment_to_signInFragment)
  }
}
