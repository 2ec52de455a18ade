/*
 * Generated salary record for one branch and period, with its elements; @SerializedName maps the
 * camelCase properties to snake_case JSON keys, while id, sum and elements keep their own names.
 */
package uz.texnopos.modme.data.model.response.salary

import com.google.gson.annotations.SerializedName

data class SalaryResponse(
    var id: Long,
    var sum: Double,
    @SerializedName("period_from")
    var periodFrom: String,
    @SerializedName("period_to")
    var periodTo: String,
    @SerializedName("branch_id")
    var branchId: Long,
    @SerializedName("generated_at")
    var generatedAt: String,
    @SerializedName("generated_by")
    var generatedBy: SalaryExtension,
    var elements: List<SalaryElement>
)
