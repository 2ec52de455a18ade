/*
 * Branch with its company; is_recalculation_on maps to recalculationOn.
 */
package uz.texnopos.modme.data.model

import com.google.gson.annotations.SerializedName

data class Branch(
    var id: Long = 0,
    var name: String = "",
    @SerializedName("is_recalculation_on")
    var recalculationOn: Int = 0,
    val company: Company = Company()
)
