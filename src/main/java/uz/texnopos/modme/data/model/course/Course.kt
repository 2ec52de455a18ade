/*
 * Immutable course record; description and parent are untyped Any values.
 */
package uz.texnopos.modme.data.model.course

data class Course(
    val description: Any,
    val id: Long,
    val image: String,
    val name: String,
    val parent: Any,
    val price: Int,
    val type: Int
)
