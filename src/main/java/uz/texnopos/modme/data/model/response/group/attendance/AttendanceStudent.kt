/*
 * A student row in the attendance response, holding contact data, a numeric status, per-date
 * attendance marks, and freeze_details, which is null when the JSON has none.
 */
package uz.texnopos.modme.data.model.response.group.attendance

import com.google.gson.annotations.SerializedName
import uz.texnopos.modme.data.model.response.student.FreezeDetail

data class AttendanceStudent(
    val id: Long,
    val name: String,
    val phone: String,
    val status: Int,
    val attendance: List<AttendanceResponse>,
    @SerializedName("freeze_details")
    val freezeDetails : FreezeDetail?
)
