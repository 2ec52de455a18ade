/*
 * One attendance mark from the server, mapped by Gson from snake_case keys; status is a numeric
 * code for that student, group, teacher and date.
 */
package uz.texnopos.modme.data.model.response.group.attendance

import com.google.gson.annotations.SerializedName

data class AttendanceResponse(
    @SerializedName("student_id")
    val studentId: Int,
    @SerializedName("group_id")
    val groupId: Int,
    @SerializedName("teacher_id")
    val teacherId: Int,
    @SerializedName("attend_date")
    val attendDate: String,
    val status: Int
)
