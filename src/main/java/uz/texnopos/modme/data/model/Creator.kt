/*
 * Plain user record; every field has a default, so it can be built with no arguments.
 */
package uz.texnopos.modme.data.model

data class Creator(
    val id: Long = 0,
    val name: String = "",
    val number_of_groups: Int = 0,
    val phone: String = "",
    val roles: List<Role> = listOf()
)
