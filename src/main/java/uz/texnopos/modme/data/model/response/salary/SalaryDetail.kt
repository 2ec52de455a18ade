/*
 * One student-and-group line inside a salary element; @SerializedName maps the snake_case JSON
 * keys for both lesson counts.
 */
package uz.texnopos.modme.data.model.response.salary

import com.google.gson.annotations.SerializedName

data class SalaryDetail(
    val sum: Double,
    val student: SalaryExtension,
    val group: SalaryExtension,
    @SerializedName("lessons_days_in_month")
    val lessonsDaysInMonth: Int,
    @SerializedName("marked_lessons_number")
    val markedLessonsNumber: Int
)
