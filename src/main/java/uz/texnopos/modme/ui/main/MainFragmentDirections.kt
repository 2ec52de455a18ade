/*
 * Builds the navigation requests the main screen uses to open its other screens, each pairing an
 * action id from R.id with the arguments that screen receives. Callers go through the companion
 * functions, which are the only way in because the outer constructor is private. Actions that need
 * arguments use a private data class whose arguments getter writes its properties into a Bundle
 * under fixed string keys. Actions with no arguments return an ActionOnlyNavDirections that
 * carries just the action id.
 */
package uz.texnopos.modme.ui.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.texnopos.modme.R

/**
 * The outer class is never instantiated; it only groups the companion factories and the private
 * direction types.
 */
class MainFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same itemId compare equal and share a hash code, so
   * equal requests can be told apart from different ones.
   */
  private data class ActionMainFragmentToAddPaymentFromMainFragment(
    val itemId: Long = -1L
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFragment_to_addPaymentFromMainFragment

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not affect
     * later reads or the direction object.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "itemId" is the name under which the receiving side must look up this long
        // value.
        result.putLong("itemId", this.itemId)
        return result
      }
  }

  /**
   * Carries one string under the key "model"; the staff and payment directions below follow the
   * same single-string pattern.
   */
  private data class ActionMainFragmentToTeacherDetailFragment(
    val model: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFragment_to_teacherDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("model", this.model)
        return result
      }
  }

  /**
   * Both values go into one Bundle under separate keys; for example, model "abc" and color 5 give
   * a Bundle holding "model" to "abc" and "color" to 5.
   */
  private data class ActionMainFragmentToCourseDetailFragment(
    val model: String,
    val color: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFragment_to_courseDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("model", this.model)
        result.putInt("color", this.color)
        return result
      }
  }

  private data class ActionMainFragmentToStaffDetailFragment(
    val model: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFragment_to_staffDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("model", this.model)
        return result
      }
  }

  /**
   * Calling without an argument still writes the default id into the Bundle, so the "id" key is
   * present on every read.
   */
  private data class ActionMainFragmentToStudentDetailFragment(
    val id: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFragment_to_studentDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Both keys are always written; when teacherId is omitted, the string "0" is stored under
   * "teacherId".
   */
  private data class ActionMainFragmentToGroupDetailFragment(
    val id: String,
    val teacherId: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFragment_to_groupDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("teacherId", this.teacherId)
        return result
      }
  }

  private data class ActionMainFragmentToPaymentFragment(
    val model: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFragment_to_paymentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("model", this.model)
        return result
      }
  }

  companion object {
    /**
     * If the caller leaves out itemId, -1L is passed through unchanged and stored under "itemId".
     */
    fun actionMainFragmentToAddPaymentFromMainFragment(itemId: Long = -1L): NavDirections =
        ActionMainFragmentToAddPaymentFromMainFragment(itemId)

    fun actionMainFragmentToTeacherDetailFragment(model: String): NavDirections =
        ActionMainFragmentToTeacherDetailFragment(model)

    fun actionMainFragmentToCourseDetailFragment(model: String, color: Int): NavDirections =
        ActionMainFragmentToCourseDetailFragment(model, color)

    fun actionMainFragmentToStaffDetailFragment(model: String): NavDirections =
        ActionMainFragmentToStaffDetailFragment(model)

    fun actionMainFragmentToStudentDetailFragment(id: String = ""): NavDirections =
        ActionMainFragmentToStudentDetailFragment(id)

    /**
     * ActionOnlyNavDirections gives only the action id and no arguments, so the target screen gets
     * nothing from this call.
     */
    fun actionMainFragmentToCourseAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_courseAddFragment)

    fun actionMainFragmentToAddGroupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_addGroupFragment)

    /**
     * For example, calling this with id "7" and no teacherId yields a Bundle holding "id" to "7"
     * and "teacherId" to "0".
     */
    fun actionMainFragmentToGroupDetailFragment(id: String, teacherId: String = "0"): NavDirections
        = ActionMainFragmentToGroupDetailFragment(id, teacherId)

    fun actionMainFragmentToStudentAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_studentAddFragment)

    fun actionMainFragmentToPaymentFragment(model: String): NavDirections =
        ActionMainFragmentToPaymentFragment(model)

    fun actionMainFragmentToTeacherAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_teacherAddFragment)

    fun actionMainFragmentToAddStaffFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_addStaffFragment)

    fun actionMainFragmentToArchiveGroupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_archiveGroupFragment)

    fun actionMainFragmentToIncomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_incomeFragment)

    fun actionMainFragmentToGroupPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_groupPaymentFragment)

    fun actionMainFragmentToExpenseAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_expenseAddFragment)

    fun actionMainFragmentToSalaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_salaryFragment)

    fun actionMainFragmentToCoursePaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_coursePaymentFragment)

    fun actionMainFragmentToDebtorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_debtorFragment)

    fun actionMainFragmentToProfileInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_profileInfoFragment)

    fun actionMainFragmentToArchiveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_archiveFragment)

    fun actionMainFragmentToLogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_logFragment)

    fun actionMainFragmentToWithdrawFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_withdrawFragment)
  }
}
