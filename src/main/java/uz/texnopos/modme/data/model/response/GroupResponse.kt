/*
 * Holds one group record as Gson reads it from JSON, with @SerializedName tying each snake_case
 * key to its camelCase property. Dates and lesson times stay raw strings, and nothing here parses
 * or checks them.
 */
package uz.texnopos.modme.data.model.response

import com.google.gson.annotations.SerializedName
import uz.texnopos.modme.data.model.room.RoomResponse

/**
 * Name, exactDays, course, teachers and both write-off dates are nullable, so callers must handle
 * them being absent. Status is the only var, so it alone can be changed after parsing while every
 * other property stays fixed.
 */
data class GroupResponse(
    val id: Long,
    @SerializedName("company_group_number")
    val companyGroupNumber: Int,
    val code: String,
    val name: String?,
    val days: Int,
    @SerializedName("exact_days")
    val exactDays: List<String>?,
    var status: Int,
    val course: CourseResponse?,
    val type: Int,
    val rooms: List<RoomResponse>,
    val teachers: List<TeacherResponse>?,
    @SerializedName("group_start_date")
    val groupStartDate: String,
    @SerializedName("group_end_date")
    val groupEndDate: String,
    @SerializedName("lesson_start_time")
    val lessonStartTime: String,
    @SerializedName("lesson_end_time")
    val lessonEndTime: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("student_count")
    val studentCount: Int,
    @SerializedName("branch_id")
    val branchId: Long,
    @SerializedName("last_write_off_date")
    val lastWriteOffDate: String?,
    @SerializedName("next_write_off_date")
    val nextWriteOffDate: String?
)
