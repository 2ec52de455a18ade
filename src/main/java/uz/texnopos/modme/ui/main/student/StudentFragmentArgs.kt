/*
 * Packs the student screen's two string arguments into a Bundle under the keys "type" and "text",
 * and rebuilds them from such a Bundle, giving each one its default value when its key is absent.
 */
package uz.texnopos.modme.ui.main.student

import android.os.Bundle
import androidx.navigation.NavArgs

data class StudentFragmentArgs(
    val type: String = "",
    val text: String = "",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        result.putString("text", this.text)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StudentFragmentArgs {
            bundle.setClassLoader(StudentFragmentArgs::class.java.classLoader)
            val __type : String
            // A missing key falls back to the constructor default, but a key that is present with
            // a null value throws, so callers must either leave the argument out or pass a
            // non-null string.
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type") ?:
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                __type = ""
            }
            val __text : String
            if (bundle.containsKey("text")) {
                __text = bundle.getString("text") ?:
                        throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
            } else {
                __text = ""
            }
            return StudentFragmentArgs(__type, __text)
        }
    }
}
