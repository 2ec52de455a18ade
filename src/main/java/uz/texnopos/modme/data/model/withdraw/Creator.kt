/*
 * Holds an entry creator's id, plus an optional name and phone.
 */
package uz.texnopos.modme.data.model.withdraw

data class Creator(
    val id: Long,
    val name: String?,
    val phone: String?
)
