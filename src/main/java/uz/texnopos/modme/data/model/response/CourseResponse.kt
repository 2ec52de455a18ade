/*
 * Course details with an optional parent; only parent lacks a default, so it must be passed.
 */
package uz.texnopos.modme.data.model.response

import uz.texnopos.modme.data.model.course.GroupCourseParent

data class CourseResponse(
    val description: String? = "",
    val id: Long = 0,
    val image: String = "",
    val name: String = "",
    val parent: GroupCourseParent?,
    val price: Double = 0.0,
    val type: Int = 0
)
