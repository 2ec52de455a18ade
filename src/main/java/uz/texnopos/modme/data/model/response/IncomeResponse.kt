/*
 * Wraps a list of DataIncomeResponse items, which defaults to empty when none is given.
 */
package uz.texnopos.modme.data.model.response

data class IncomeResponse(
    val data: List<DataIncomeResponse> = emptyList()
)
