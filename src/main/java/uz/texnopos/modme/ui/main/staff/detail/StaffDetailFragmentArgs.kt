/*
 * Carries the staff detail screen's single navigation argument, the string under key "model", and
 * converts it to and from a Bundle.
 */
package uz.texnopos.modme.ui.main.staff.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class StaffDetailFragmentArgs(
  val model: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("model", this.model)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StaffDetailFragmentArgs {
      bundle.classLoader = StaffDetailFragmentArgs::class.java.classLoader
      // fromBundle throws IllegalArgumentException for both a missing key and a stored null, so
      // the model it returns is never null.
      val __model : String?
      if (bundle.containsKey("model")) {
        __model = bundle.getString("model")
        if (__model == null) {
          throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      return StaffDetailFragmentArgs(__model)
    }
  }
}
