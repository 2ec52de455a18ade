/*
 * Carries the course detail screen's navigation arguments, a model string and a color int, to and
 * from a Bundle under the keys "model" and "color". fromBundle throws IllegalArgumentException if
 * either key is absent, so both must be put before navigating.
 */
package uz.texnopos.modme.ui.main.course.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class CourseDetailFragmentArgs(
    val model: String,
    val color: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("model", this.model)
        result.putInt("color", this.color)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CourseDetailFragmentArgs {
            // Sets the class loader before any value is read, so that values are unmarshalled with
            // this class's loader.
            bundle.classLoader = CourseDetailFragmentArgs::class.java.classLoader
            val __model : String
            if (bundle.containsKey("model")) {
                // A key that is present but maps to null still fails, because model is non-null.
                __model = bundle.getString("model") ?: throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            val __color : Int
            if (bundle.containsKey("color")) {
                // containsKey is checked first because getInt returns 0 for a missing key, which
                // could not be told apart from a real color of 0.
                __color = bundle.getInt("color")
            } else {
                throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
            }
            return CourseDetailFragmentArgs(__model, __color)
        }
    }
}
