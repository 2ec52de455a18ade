/*
 * Response model that pairs the group's lesson days with its students and their attendance.
 */
package uz.texnopos.modme.data.model.response.group.attendance

data class AllAttendances(
    val days: List<AttendanceDay>,
    val students : List<AttendanceStudent>
)
