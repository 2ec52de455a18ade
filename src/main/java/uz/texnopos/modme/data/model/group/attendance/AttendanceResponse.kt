/*
 * Pairs a list of Day entries with students, each carrying their attendance records.
 */
package uz.texnopos.modme.data.model.group.attendance

data class AttendanceResponse(
    val days: List<Day>,
    val students: List<Student>
)
