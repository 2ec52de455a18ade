/*
 * Holds a teacher's id, name and phone as immutable values.
 */
package uz.texnopos.modme.data.model.groupnew

data class Teacher(
    val id: Int,
    val name: String,
    val phone: String
)
