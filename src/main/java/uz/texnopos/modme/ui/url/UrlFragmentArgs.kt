/*
 * Holds the subdomen navigation argument for the URL screen, defaulting to empty, and converts it
 * to and from a Bundle under the key "subdomen".
 */
package uz.texnopos.modme.ui.url

import android.os.Bundle

import androidx.navigation.NavArgs

data class UrlFragmentArgs(
  val subdomen: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("subdomen", this.subdomen)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UrlFragmentArgs {
      bundle.classLoader = UrlFragmentArgs::class.java.classLoader
      val __subdomen : String?
      if (bundle.containsKey("subdomen")) {
        __subdomen = bundle.getString("subdomen")
        if (__subdomen == null) {
          throw IllegalArgumentException("Argument \"subdomen\" is marked as non-null but was passed a null value.")
        }
      } else {
        __subdomen = ""
      }
      return UrlFragmentArgs(__subdomen)
    }
  }
}
