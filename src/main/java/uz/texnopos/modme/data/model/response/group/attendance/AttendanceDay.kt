/*
 * One lesson day as Gson reads it; transferredDate stays null unless the JSON has
 * transferred_date.
 */
package uz.texnopos.modme.data.model.response.group.attendance

import com.google.gson.annotations.SerializedName

data class AttendanceDay(
    val date: String,
    @SerializedName("transferred_date")
    var transferredDate: String? = null
)
