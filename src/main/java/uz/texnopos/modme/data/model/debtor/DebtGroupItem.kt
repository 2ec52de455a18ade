/*
 * Group record with required branch_id, id and group_start_date, a nullable DebtCourseItem course
 * and a nullable list of DebtTeacherItem teachers.
 */
package uz.texnopos.modme.data.model.debtor

data class DebtGroupItem(
    val branch_id: Int,
    val code: String?,
    val company_group_number: Int?,
    val course: DebtCourseItem?,
    val days: Int?,
    val group_end_date: String?,
    val group_start_date: String,
    val id: Int,
    val lesson_start_time: String?,
    val name: String?,
    val teachers: List<DebtTeacherItem>?
)
