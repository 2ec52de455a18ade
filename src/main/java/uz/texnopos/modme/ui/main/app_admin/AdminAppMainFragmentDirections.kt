/*
 * Builds the navigation directions that leave the admin main screen, pairing each action id from
 * R.id with the arguments that destination reads. The class cannot be instantiated, so callers use
 * only the companion factory methods. Actions without arguments return ActionOnlyNavDirections.
 * Actions with arguments return a private data class whose arguments getter writes its fields into
 * a Bundle under fixed string keys.
 */
package uz.texnopos.modme.ui.main.app_admin

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.texnopos.modme.R

/**
 * The private constructor means the class is only a namespace for its companion object.
 */
class AdminAppMainFragmentDirections private constructor() {
  /**
   * With the default empty id, the factory can be called without an argument and the bundle still
   * contains the key "id", holding an empty string.
   */
  private data class ActionAdminAppMainFragmentToStudentDetailFragment(
    val id: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_adminAppMainFragment_to_studentDetailFragment

    /**
     * A new Bundle is built on every read, so changes a caller makes to one returned bundle do not
     * show up in later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * teacherId is kept as a String that defaults to "0", not as a number. For example, calling the
   * factory with only "5" gives a bundle of id="5" and teacherId="0".
   */
  private data class ActionAdminAppMainFragmentToGroupDetailFragment(
    val id: String,
    val teacherId: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_adminAppMainFragment_to_groupDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("teacherId", this.teacherId)
        return result
      }
  }

  /**
   * Whatever the destination needs travels as this one string under the key "model".
   */
  private data class ActionAdminAppMainFragmentToPaymentFragment(
    val model: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_adminAppMainFragment_to_paymentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("model", this.model)
        return result
      }
  }

  private data class ActionAdminAppMainFragmentToTeacherDetailFragment(
    val model: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_adminAppMainFragment_to_teacherDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("model", this.model)
        return result
      }
  }

  /**
   * The color goes in with putInt next to the model string, so it is stored as an Int under the
   * key "color".
   */
  private data class ActionAdminAppMainFragmentToCourseDetailFragment(
    val model: String,
    val color: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_adminAppMainFragment_to_courseDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("model", this.model)
        result.putInt("color", this.color)
        return result
      }
  }

  /**
   * itemId defaults to -1 and is written with putLong, so calling the factory with no argument
   * puts itemId=-1L in the bundle.
   */
  private data class ActionAdminAppMainFragmentToAddPaymentFromMainFragment(
    val itemId: Long = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_adminAppMainFragment_to_addPaymentFromMainFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("itemId", this.itemId)
        return result
      }
  }

  /**
   * Every factory declares NavDirections as its return type, which keeps the private classes
   * hidden. Because those classes are data classes, two directions with equal arguments compare as
   * equal.
   */
  companion object {
    public fun actionAdminAppMainFragmentToStudentDetailFragment(id: String = ""): NavDirections =
        ActionAdminAppMainFragmentToStudentDetailFragment(id)

    /**
     * Actions without arguments use ActionOnlyNavDirections, which carries only the action id.
     */
    public fun actionAdminAppMainFragmentToCourseAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_adminAppMainFragment_to_courseAddFragment)

    public fun actionAdminAppMainFragmentToAddGroupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_adminAppMainFragment_to_addGroupFragment)

    /**
     * This "0" default repeats the one on the data class, so a change to one should be made to the
     * other.
     */
    public fun actionAdminAppMainFragmentToGroupDetailFragment(id: String, teacherId: String =
        "0"): NavDirections = ActionAdminAppMainFragmentToGroupDetailFragment(id, teacherId)

    public fun actionAdminAppMainFragmentToStudentAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_adminAppMainFragment_to_studentAddFragment)

    public fun actionAdminAppMainFragmentToPaymentFragment(model: String): NavDirections =
        ActionAdminAppMainFragmentToPaymentFragment(model)

    public fun actionAdminAppMainFragmentToTeacherAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_adminAppMainFragment_to_teacherAddFragment)

    public fun actionAdminAppMainFragmentToTeacherDetailFragment(model: String): NavDirections =
        ActionAdminAppMainFragmentToTeacherDetailFragment(model)

    public fun actionAdminAppMainFragmentToCourseDetailFragment(model: String, color: Int):
        NavDirections = ActionAdminAppMainFragmentToCourseDetailFragment(model, color)

    public fun actionAdminAppMainFragmentToArchiveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_adminAppMainFragment_to_archiveFragment)

    public fun actionAdminAppMainFragmentToProfileInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_adminAppMainFragment_to_profileInfoFragment)

    /**
     * The -1 default matches the data class, so the factory and a direct construction behave the
     * same.
     */
    public fun actionAdminAppMainFragmentToAddPaymentFromMainFragment(itemId: Long = -1): NavDirections =
        ActionAdminAppMainFragmentToAddPaymentFromMainFragment(itemId)

    public fun actionAdminAppMainFragmentToDebtorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_adminAppMainFragment_to_debtorFragment)
  }
}
