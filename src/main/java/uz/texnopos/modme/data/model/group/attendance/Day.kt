package uz.texnopos.modme.data.model.group.attendance

import uz.texnopos.modme.data.model.response.group.attendance.AttendanceDay

/**
 * A lesson day of the attendance table; the same data class as AttendanceDay, so Day(date)
 * builds one and equality compares date and transferred date.
 */
typealias Day = AttendanceDay
