/*
 * One course's payment figures, with nullable description and parent, and numbers defaulting to
 * zero.
 */
package uz.texnopos.modme.data.model.response

data class CoursePaymentResponseItem(
    var course_id: Long = 0,
    var course_name: String = "",
    var description: String? = null,
    var parent_id: Long? = null,
    var sum: Double = 0.0,
    var payers: Int = 0
)
