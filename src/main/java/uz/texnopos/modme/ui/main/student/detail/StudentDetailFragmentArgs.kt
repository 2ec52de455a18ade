/*
 * Holds the navigation argument id for the student detail screen and converts it to and from a
 * Bundle under the key "id".
 */
package uz.texnopos.modme.ui.main.student.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class StudentDetailFragmentArgs(
    val id: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StudentDetailFragmentArgs {
            // The class loader is set before reading so that the bundle's values can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(StudentDetailFragmentArgs::class.java.classLoader)
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                __id = ""
            }
            return StudentDetailFragmentArgs(__id)
        }
    }
}
