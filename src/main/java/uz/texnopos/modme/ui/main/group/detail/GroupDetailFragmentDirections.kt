/*
 * Builds the navigation action from group detail to student detail: the factory wraps an id in a
 * private NavDirections whose arguments bundle carries it under "id".
 */
package uz.texnopos.modme.ui.main.group.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.texnopos.modme.R

class GroupDetailFragmentDirections private constructor() {
    companion object {
        fun actionGroupDetailFragmentToStudentDetailFragment(id: String = ""): NavDirections =
            ActionGroupDetailFragmentToStudentDetailFragment(id)
    }

    private data class ActionGroupDetailFragmentToStudentDetailFragment(val id: String = "") :
        NavDirections {
        override val actionId: Int =
            R.id.action_groupDetailFragment_to_studentDetailFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is made on each read of arguments, so callers never share one
                // instance.
                val __result = Bundle()
                __result.putString("id", this.id)
                return __result
            }

    }
}
