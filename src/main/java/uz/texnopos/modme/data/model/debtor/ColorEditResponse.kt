package uz.texnopos.modme.data.model.debtor

import uz.texnopos.modme.data.model.Branch

/**
 * Immutable record of branches, name, phone, company id, creation time text, comment and a nested
 * Datas.
 */
data class ColorEditResponse(
    val id: Int,
    val branches: List<Branch>,
    val name: String,
    val phone: String,
    val company_id: Int,
    val created_at: String,
    val datas: Datas,
    val comment: String,
)
