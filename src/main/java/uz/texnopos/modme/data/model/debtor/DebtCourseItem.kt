/*
 * Course record where course_duration, id, price and type are required and every other field may
 * be null.
 */
package uz.texnopos.modme.data.model.debtor

data class DebtCourseItem(
    val course_duration: Int,
    val description: String?,
    val id: Int,
    val image: String?,
    val is_enabled: Int?,
    val lesson_duration: String?,
    val lessons_per_module: Int?,
    val name: String?,
    val price: Int,
    val type: Int
)
