/*
 * One attendance mark per student, group and date; status is nullable.
 */
package uz.texnopos.modme.data.model.group.attendance

data class Attendance(
    val attend_date: String,
    val group_id: Int,
    val status: Int?,
    val student_id: Int,
    val teacher_id: Int
)
