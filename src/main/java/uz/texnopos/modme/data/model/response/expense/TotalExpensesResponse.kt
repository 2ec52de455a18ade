/*
 * Holds a single Double totals value read from a response.
 */
package uz.texnopos.modme.data.model.response.expense

data class TotalExpensesResponse(
    val totals: Double
)
