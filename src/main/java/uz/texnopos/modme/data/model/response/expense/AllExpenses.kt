/*
 * Wraps a list of expense records, starting as an empty list.
 */
package uz.texnopos.modme.data.model.response.expense

data class AllExpenses(
    var data: List<ExpenseResponse> = listOf()
)
