/*
 * Immutable except comment; groups, name, phone and comment may be null.
 */
package uz.texnopos.modme.data.model.debtor

data class UserDebtResponse(
    val balance: Double,
    var comment: String?,
    val datas: Datas,
    val groups: List<DebtGroupItem>?,
    val id: Long,
    val name: String?,
    val phone: String?
)
