/*
 * Branch and period range to send; @SerializedName maps each camelCase property to its snake_case
 * JSON key.
 */
package uz.texnopos.modme.data.model.response.salary

import com.google.gson.annotations.SerializedName

data class SalaryPost(
    @SerializedName("branch_id")
    var branchId: Long,
    @SerializedName("period_from")
    var periodFrom: String,
    @SerializedName("period_to")
    var periodTo: String,
)
