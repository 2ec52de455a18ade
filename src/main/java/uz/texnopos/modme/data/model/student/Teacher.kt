/*
 * Immutable teacher entry with id, name and phone; Group holds a nullable list of these.
 */
package uz.texnopos.modme.data.model.student

data class Teacher(
    val id: Int,
    val name: String,
    val phone: String
)
