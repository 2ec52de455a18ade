/*
 * Holds one group's record as a mutable data class whose properties all have defaults, so an
 * instance can be made with no arguments and filled in later.
 */
package uz.texnopos.modme.data.model.group

import uz.texnopos.modme.data.model.Branch
import uz.texnopos.modme.data.model.Teacher
import uz.texnopos.modme.data.model.course.Course
import uz.texnopos.modme.data.model.response.TeacherResponse
import uz.texnopos.modme.data.model.room.RoomResponse

/**
 * Defaults differ: teachers starts as an empty list but rooms and exact_days start as null, and
 * each instance builds its own Teacher(). Equality and hashCode cover all properties, so changing
 * one changes the hash.
 */
data class Group(
    var days: Int = 0,
    var exact_days: List<String>? = null,
    var selection_start_date: String? = "",
    var selection_end_date: String? = "",
    var group_end_date: String? = "",
    var group_start_date: String? = "",
    var id: Long = 0,
    var lesson_start_time: String = "",
    var name: String? = "",
    var rooms: List<RoomResponse>? = null,
    var status: Int = 0,
    var student_count: Int = 0,
    var teachers: List<TeacherResponse>? = emptyList(),
    var type: Int = 0,
    var updated_at: String? = null,
    var is_corporate: Int = 0,
    var course_id: Long = 0,
    var branch_id: Long = 0,
    var room_id: Long? = null,
    var branch: Branch? = null,
    var code: String = "",
    var company_group_number: Long? = null,
    var course: Course? = null,
    var created_at: String = "",
    var teacher: Teacher = Teacher()
)
