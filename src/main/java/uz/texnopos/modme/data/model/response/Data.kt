/*
 * Immutable record of a person with balance, company, phone, photo and roles; only enabled can
 * change later.
 */
package uz.texnopos.modme.data.model.response

import uz.texnopos.modme.data.model.Role

/**
 * date_of_birth and gender are typed Any, so they accept any value.
 */
data class Data(
    val balance: Double,
    val company_id: Long,
    val date_of_birth: Any,
    val deleted_at: String,
    val destroyer: Destroyer?,
    val gender: Any,
    val id: Long,
    val name: String,
    val phone: String,
    val photo: String,
    val roles: List<Role>,
    var enabled: Boolean=false
)
