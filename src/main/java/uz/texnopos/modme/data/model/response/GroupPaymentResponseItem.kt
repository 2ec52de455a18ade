/*
 * Describes one group row with course, teacher, start time, day, status and sum fields.
 */
package uz.texnopos.modme.data.model.response

/**
 * Every field has a default, so the class can be built with no arguments.
 */
data class GroupPaymentResponseItem(
    val company_group_number: Int = 0,
    val course_id: Long = 0,
    val course_name: String = "",
    val days: Int = 0,
    val group_id: Long = 0,
    val group_name: String = "",
    val lesson_start_time: String = "",
    val status: Int = 0,
    val sum: Double = 0.0,
    val teacher_id: Long = 0,
    val teacher_name: String = "",
    val type: Int = 0
)
