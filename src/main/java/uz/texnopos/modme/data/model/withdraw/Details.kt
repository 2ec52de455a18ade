/*
 * Optional extras for an entry: comment, product, staff id, type and refund flag.
 */
package uz.texnopos.modme.data.model.withdraw

data class Details(
    val comment: String?,
    val product: Product?,
    val refund_payment: Boolean?,
    val staff_id: Long?,
    val type: String?
)
