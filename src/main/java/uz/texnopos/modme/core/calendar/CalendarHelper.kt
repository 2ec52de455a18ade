/*
 * Builds date strings and epoch milliseconds for today, the current month and year, and converts
 * dates between backend text and display text. Most properties run their getter on every read, so
 * they follow the clock, and currentDateMillis is the only value fixed at creation. The
 * month-boundary strings format today's date, parse it back to local midnight and then move the
 * day of month. startDate and pos are shared state that callers set before reading
 * beginningOfThisGroupInMillis.
 */
package uz.texnopos.modme.core.calendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CalendarHelper {

    /**
     * Reads the clock again on every access.
     */
    private val currentDateInMillis: Long
        get() = Date().time

    // Captured once, when the helper is created
    val currentDateMillis: Long = currentDateInMillis

    val currentDate: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(currentDateInMillis)

    val currentDateSecondFormat: String
        get() = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(currentDateInMillis)

    val currentDateTime: String
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).format(
            currentDateInMillis
        )

    val firstDayOfCurrentMonth: String
        get() {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
            val date = currentDate
            // The round trip through the day-only pattern drops the time of day, so the calendar
            // starts at local midnight.
            val d = sdf.parse(date)
            val calendar = Calendar.getInstance()
            calendar.time = d!!
            // The minimum day of month is 1, so the result is the first of the current month in
            // yyyy-MM-dd.
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
            return sdf.format(calendar.timeInMillis)
        }
    val firstDayOfCurrentMonthOtherFormat: String
        get() {
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
            val date = currentDateSecondFormat
            val d = sdf.parse(date)
            val calendar = Calendar.getInstance()
            calendar.time = d!!
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
            return sdf.format(calendar.timeInMillis)
        }
    val lastDayOfCurrentMonth: String
        get() {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
            val date = currentDate
            val d = sdf.parse(date)
            val calendar = Calendar.getInstance()
            calendar.time = d!!
            // getActualMaximum depends on the month and year, for example 30 for April, or 29 for
            // February in a leap year.
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            return sdf.format(calendar.timeInMillis)
        }

    val lastDayOfCurrentMonthOtherFormat: String
        get() {
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
            val date = currentDateSecondFormat
            val d = sdf.parse(date)
            val calendar = Calendar.getInstance()
            calendar.time = d!!
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            return sdf.format(calendar.timeInMillis)
        }

    var startDate = ArrayList<String>()
    var pos = 0

    /**
     * Parses the entry at pos as local midnight, and fails if pos is outside the list or the text
     * does not match yyyy-MM-dd.
     */
    val beginningOfThisGroupInMillis: Long
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(startDate[pos])!!.time

    val firstDayOfCurrentMonthMillis: Long
        get() {
            // The day of month is chosen in the fixed +05:00 zone, and the current time of day is
            // kept, so the result is not midnight.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+05:00"))
            calendar.timeInMillis = currentDateInMillis
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
            return calendar.timeInMillis
        }

    val lastDayOfCurrentMonthMillis: Long
        get() {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+05:00"))
            calendar.timeInMillis = currentDateInMillis
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            return calendar.timeInMillis
        }

    val firstDayOfCurrentYearMills: Long
        get() {
            val calendar = Calendar.getInstance()
            // The minimum day of month is 1, so this moves to the first day of the year in the
            // default zone and keeps the current time of day.
            calendar[Calendar.DAY_OF_YEAR] =
                calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
            return calendar.timeInMillis
        }

    fun changeFormat(date: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT)
        val outputFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT)
        // The input clock time is read as +05:00 and printed in the device zone, so 10:00 in the
        // input shows as 05:00 on a UTC device.
        inputFormat.timeZone = TimeZone.getTimeZone("GMT+05:00")
        val d = inputFormat.parse(date)
        return outputFormat.format(d)
    }

    fun changeFormatWithoutTime(date: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT)
        val exampleFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
        // No zone is set on either format, so the date is parsed and printed in the same default
        // zone and the written day is kept.
        val d = inputFormat.parse(date)
        return exampleFormat.format(d)
    }

    fun convertBackend(date: String): String {
        var date = date
        val inputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        // Turns dd.MM.yyyy into yyyy-MM-dd; text that cannot be parsed throws ParseException.
        val d = inputFormat.parse(date)
        date = outputFormat.format(d)
        return date
    }

    fun convertFromBackend(date: String): String {
        var date = date
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val exampleFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
        val d = inputFormat.parse(date)
        date = exampleFormat.format(d)
        return date
    }
    fun convertMills(date: String): Long {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val d = inputFormat.parse(date)
        // Returns local midnight of that day in the default time zone.
        return d.time
    }
}
