/*
 * Expense fields for Gson, with branchId sent under the branch_id key and payee defaulting to
 * empty text.
 */
package uz.texnopos.modme.data.model.response.expense

import com.google.gson.annotations.SerializedName

data class ExpensePost(
    @SerializedName("branch_id")
    var branchId: Long,
    var category: String,
    var date: String,
    var description: String,
    var payee: String = "",
    var sum: String
)
