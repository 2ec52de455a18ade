/*
 * Immutable record with ids, price, type, durations and audit fields; several fields are untyped
 * Any.
 */
package uz.texnopos.modme.data.model.course

data class GroupCourseParent(
    val company_id: Int,
    val course_duration: Int,
    val created_at: String,
    val created_by: Int,
    val deleted_at: Any,
    val deleted_by: Any,
    val description: Any,
    val id: Int,
    val image: String,
    val is_enabled: Int,
    val lesson_duration: String,
    val lessons_per_module: Any,
    val name: String,
    val parent_id: Int,
    val price: Int,
    val short_name: Any,
    val type: Int,
    val updated_at: String,
    val updated_by: Int
)
