/*
 * User record with the same fields and defaults as Creator.
 */
package uz.texnopos.modme.data.model

data class Editor(
    val id: Long = 0,
    val name: String = "",
    val number_of_groups: Int = 0,
    val phone: String = "",
    val roles: List<Role> = listOf()
)
