/*
 * Mutable record of a sum, a date range and a reason; every field may be null.
 */
package uz.texnopos.modme.data.model

import com.google.gson.annotations.SerializedName

data class Exception(
    var sum: Long? = 0,
    @SerializedName("start_date")
    var startDate: String?  = "",
    @SerializedName("end_date")
    var endDate: String? = "",
    var reason: String? = null
)
