/*
 * Holds one row of a student list, mapped from JSON by Gson.
 */
package uz.texnopos.modme.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and a missing key
 * keeps its default, e.g. balance stays 0.0.
 */
data class StudentResponse(
    val id: Long = 0,
    var name: String = "",
    var phone: String = "",
    @SerializedName("is_debtor")
    var isDebtor: Boolean = false,
    @SerializedName("number_of_groups")
    var numberOfGroups: Int = 0,
    var balance: Double = 0.0
)
