/*
 * Builds the navigation actions that leave the student detail screen: one to payment that carries
 * a model string, and one to group detail that carries id and teacherId. Callers use only the
 * companion factories, and each private action class pairs its action id with the arguments that
 * the destination reads.
 */
package uz.texnopos.modme.ui.main.student.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.texnopos.modme.R

/**
 * The private constructor means this class is never instantiated; only its companion is used.
 */
class StudentDetailFragmentDirections private constructor() {
    private data class ActionStudentDetailFragmentToPaymentFragment(
        val model: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_studentDetailFragment_to_paymentFragment

        /**
         * The getter builds a new Bundle on every read, so changing one result does not affect
         * later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("model", this.model)
            return result
        }
    }

    private data class ActionStudentDetailFragmentToGroupDetailFragment(
        val id: String,
        val teacherId: String = "0"
    ) : NavDirections {
        override val actionId: Int = R.id.action_studentDetailFragment_to_groupDetailFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("id", this.id)
            result.putString("teacherId", this.teacherId)
            return result
        }
    }

    companion object {
        fun actionStudentDetailFragmentToPaymentFragment(model: String): NavDirections =
            ActionStudentDetailFragmentToPaymentFragment(model)

        fun actionStudentDetailFragmentToGroupDetailFragment(id: String, teacherId: String = "0"):
                NavDirections = ActionStudentDetailFragmentToGroupDetailFragment(id, teacherId)
    }
}
