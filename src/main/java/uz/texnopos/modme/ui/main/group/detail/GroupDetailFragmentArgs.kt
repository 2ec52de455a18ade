/*
 * Carries the group detail screen's navigation arguments: toBundle writes id and teacherId under
 * matching string keys, and fromBundle reads them back, rejecting a missing or null id and falling
 * back to "0" for an absent teacherId.
 */
package uz.texnopos.modme.ui.main.group.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class GroupDetailFragmentArgs(
    val id: String,
    val teacherId: String = "0",
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("id", this.id)
        __result.putString("teacherId", this.teacherId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupDetailFragmentArgs {
            bundle.classLoader = GroupDetailFragmentArgs::class.java.classLoader
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                // id has no fallback, so a bundle without the key fails here instead of yielding
                // an args object.
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __teacherId : String?
            if (bundle.containsKey("teacherId")) {
                __teacherId = bundle.getString("teacherId")
                if (__teacherId == null) {
                    throw IllegalArgumentException("Argument \"teacherId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This matches the constructor default, so a bundle lacking teacherId gives the
                // same result as one built with defaults.
                __teacherId = "0"
            }
            return GroupDetailFragmentArgs(__id, __teacherId)
        }
    }
}
