/*
 * Mutable bounds and filters; every field defaults to an empty string or zero.
 */
package uz.texnopos.modme.data.model.debtor

data class DebtPost(
    var balance_from: String = "",
    var balance_to: String = "",
    var branch_id: String = "",
    var company_id: Long = 0,
    var from: String = "",
    var name_or_phone: String = "",
    var to: String = ""
)
