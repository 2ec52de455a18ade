/*
 * Holds the one required string argument "model" for the teacher detail screen and converts it to
 * and from a Bundle under that key. fromBundle rejects a missing key and a null value with
 * IllegalArgumentException, so a built instance always has a non-null model.
 */
package uz.texnopos.modme.ui.main.teacher.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class TeacherDetailFragmentArgs(
  val model: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("model", this.model)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TeacherDetailFragmentArgs {
      // The class loader is set before reading so the bundle's contents load with this app's
      // classes.
      bundle.classLoader = TeacherDetailFragmentArgs::class.java.classLoader
      val __model : String?
      if (bundle.containsKey("model")) {
        __model = bundle.getString("model")
        if (__model == null) {
          throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      return TeacherDetailFragmentArgs(__model)
    }
  }
}
