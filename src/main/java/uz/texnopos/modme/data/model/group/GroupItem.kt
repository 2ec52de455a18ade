/*
 * Holds one group record as read from JSON by Gson. SerializedName maps snake_case keys such as
 * student_count onto camelCase properties, while created_at keeps its key name as the property
 * name.
 */
package uz.texnopos.modme.data.model.group

import com.google.gson.annotations.SerializedName
import uz.texnopos.modme.data.model.Branch
import uz.texnopos.modme.data.model.TeacherStaff
import uz.texnopos.modme.data.model.course.Course
import uz.texnopos.modme.data.model.course.CourseResponse
import uz.texnopos.modme.data.model.room.RoomResponse

/**
 * Branch, code and studentCount have no default, so Kotlin code must pass them when building a
 * GroupItem. companyGroupNumber is the only var, so it alone can change after construction.
 */
data class GroupItem(
    val branch: Branch,
    val code: String,
    @SerializedName("company_group_number")
    var companyGroupNumber: Int = 0,
    val model: CourseResponse = CourseResponse(),
    val created_at: String = "",
    val days: Int = 0,
    @SerializedName("exact_days")
    val exactDays: List<String> = emptyList(),
    @SerializedName("group_end_date")
    val groupEndDate: String = "",
    @SerializedName("group_start_date")
    val groupStartDate: String = "",
    val id: Long = 0L,
    @SerializedName("lesson_start_time")
    val lessonStartTime: String = "",
    val name: String? = "",
    val rooms: List<RoomResponse> = emptyList(),
    val status: Int = 0,
    @SerializedName("student_count")
    val studentCount: Int,
    val teachers: List<TeacherStaff> = emptyList(),
    val type: Int = 0,
    @SerializedName("updated_at")
    val updatedAt: String = "",
    val course: Course? = null
)
