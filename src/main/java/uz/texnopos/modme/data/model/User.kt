/*
 * Describes a user with phone, group count and roles, where name may be null.
 */
package uz.texnopos.modme.data.model

data class User(
    val id: Long = 0,
    val name: String? = "",
    val number_of_groups: Int = 0,
    val phone: String = "",
    val roles: List<Role> = listOf(),
)
