/*
 * Holds why a freeze was applied and until when, with the end date read from the till_date key.
 */
package uz.texnopos.modme.data.model.response.student

import com.google.gson.annotations.SerializedName

data class FreezeDetail(
    val reason: String? = null,
    @SerializedName("till_date")
    val tillDate: String? = null
)
