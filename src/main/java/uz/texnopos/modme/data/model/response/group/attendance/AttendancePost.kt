package uz.texnopos.modme.data.model.response.group.attendance

import com.google.gson.annotations.SerializedName

/*
@student_id  O'quvchi id
@group_id  Guruh id
@teacher_id  O'tilgan guruh teacher idsi
@status  Kelsa yoki kelmasa
@attend_date  Darsga kelgan kun
 */
data class AttendancePost(
    @SerializedName("student_id")
    val studentId: Long,
    val status: Int?,
    @SerializedName("attend_date")
    val attendDate: String,
    @SerializedName("group_id")
    val groupId: Long,
    @SerializedName("teacher_id")
    val teacherId: Long = 0
)
