/*
 * Holds one student record with a balance, debtor flag, groups and roles; every field has a
 * default, so an object can be built with any subset of values.
 */
package uz.texnopos.modme.data.model.response.student

import uz.texnopos.modme.data.model.Creator
import uz.texnopos.modme.data.model.Role
import uz.texnopos.modme.data.model.group.Group

/**
 * Only name is mutable, and groups is nullable even though it defaults to an empty list.
 */
data class Data(
    val balance: Double = 0.0,
    val company_id: Int = 0,
    val date_of_birth: String? = null,
    val deleted_at: String? = null,
    val destroyer: Creator? = null,
    val gender: String? = null,
    val groups: List<Group>? = listOf(),
    val id: Long = 0,
    val is_debtor: Boolean = false,
    var name: String = "",
    val phone: String = "",
    val photo: String = "",
    val roles: List<Role> = listOf()
)
