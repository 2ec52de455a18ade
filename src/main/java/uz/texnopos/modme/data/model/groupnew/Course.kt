/*
 * Holds one course's settings as immutable values, with snake_case property names and a parent
 * typed Any, so its shape is not checked.
 */
package uz.texnopos.modme.data.model.groupnew

data class Course(
    val course_duration: Int,
    val description: String,
    val id: Int,
    val image: String,
    val is_enabled: Int,
    val lesson_duration: String,
    val lessons_per_module: Int,
    val name: String,
    val parent: Any,
    val price: Int,
    val type: Int
)
