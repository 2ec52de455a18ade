/*
 * Holds one group as seen from a student: its course, schedule strings, rooms and teachers, plus
 * the student's own status and dates in that group.
 */
package uz.texnopos.modme.data.model.student

/**
 * Fields typed Any allow any value, so readers must check or cast them; course, name and the three
 * lists may be null.
 */
data class Group(
    val branch_id: Int,
    val code: String,
    val company_group_number: Int,
    val course: Course?,
    val days: Int,
    val exact_days: List<String>?,
    val group_end_date: String,
    val group_start_date: String,
    val id: Long,
    val lesson_start_time: String,
    val name: String?,
    val rooms: List<Room>?,
    val status: Int,
    val student_activated_at: Any,
    val student_comment: Any,
    val student_created_at: String,
    val student_exception_sum: Any,
    val student_status: Int,
    val teachers: List<Teacher>?,
    val type: Int,
    val write_off: Any
)
