/*
 * Holds one user's profile: balance, branches, company, roles and timestamps, with a default for
 * every field.
 */
package uz.texnopos.modme.data.model.response

import uz.texnopos.modme.data.model.Branch
import uz.texnopos.modme.data.model.Company
import uz.texnopos.modme.data.model.Role

/**
 * Only company_id, id, main_branch and roles are non-nullable; the rest may be null despite their
 * defaults.
 */
data class ProfileResponse(
    val balance: Long? = 0L,
    val branches: List<Branch>? = listOf(),
    val comment: String? = "",
    val company: Company? = Company(),
    val company_id: Long = 0L,
    val created_at: String? = "",
    val date_of_birth: Any? = Any(),
    val gender: String? = "",
    val groups: List<Any>? = listOf(),
    val id: Long = 0L,
    val main_branch: Long = 0L,
    val name: String? = "",
    val phone: String? = "",
    val photo: String? = "",
    val roles: List<Role> = listOf(),
    val updated_at: String? = ""
)
