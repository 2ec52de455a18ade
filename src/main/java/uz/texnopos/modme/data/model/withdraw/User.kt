/*
 * Holds a user's id, plus an optional name and phone, in the same shape as Creator.
 */
package uz.texnopos.modme.data.model.withdraw

data class User(
    val id: Long,
    val name: String?,
    val phone: String?
)
