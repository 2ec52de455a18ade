/*
 * Expense record read by Gson, with the branch_id and created_at keys filling branchId and
 * createdAt.
 */
package uz.texnopos.modme.data.model.response.expense

import com.google.gson.annotations.SerializedName

/**
 * Only payee is nullable, and sum is a Double here.
 */
data class ExpenseResponse(
    val id: Int,
    val sum: Double,
    val description: String,
    val category: String,
    val date: String,
    val payee: String?,
    @SerializedName("branch_id")
    val branchId: Int,
    @SerializedName("created_at")
    val createdAt: String
)
