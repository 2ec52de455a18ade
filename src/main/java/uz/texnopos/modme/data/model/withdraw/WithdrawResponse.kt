/*
 * Top-level wrapper whose data field holds the list of Data entries.
 */
package uz.texnopos.modme.data.model.withdraw

data class WithdrawResponse(
    val data: List<Data>
)
