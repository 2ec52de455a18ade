/*
 * Holds one group of a debtor, with its teachers and lesson start time.
 */
package uz.texnopos.modme.data.model.response.home

import com.google.gson.annotations.SerializedName
import uz.texnopos.modme.data.model.response.TeacherResponse

/**
 * code is typed Any, so Gson builds whatever type its JSON value has.
 */
data class DebtorsGroupResponse(
    val id: Int,
    val code: Any,
    val teachers: List<TeacherResponse>,
    @SerializedName("lesson_start_time")
    val lessonStartTime: String
)
