/*
 * Describes one debtor: their balance and the groups they are in.
 */
package uz.texnopos.modme.data.model.response.home

data class DebtorResponse(
    val id: Int,
    val name: String,
    val phone: String,
    val balance: Double,
    val groups: List<DebtorsGroupResponse>,
)
