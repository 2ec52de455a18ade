/*
 * Carries the fields of a course being posted.
 */
package uz.texnopos.modme.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so every argument must be supplied when constructing.
 */
data class CoursePostResponse (
    var name: String,
    var description: String?,
    @SerializedName("parent_id")
    var parentId: Long?,
    var price: Double,
    @SerializedName("company_id")
    var companyId: Long,
    var type: Int,
    var lesson_duration: Int,
    var course_duration: String,
    val lessons_per_module: Int
)
