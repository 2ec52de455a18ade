/*
 * Holds a group's id, plus an optional name and company group number.
 */
package uz.texnopos.modme.data.model.withdraw

data class Group(
    val company_group_number: Long?,
    val id: Long,
    val name: String?
)
