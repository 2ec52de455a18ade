package uz.texnopos.modme.core.extensions

import android.os.Build
import android.view.View
import uz.texnopos.modme.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Label of a history entry by its status code. No string resource names the individual codes,
 * so the label is the "history" string followed by the code.
 */
fun historyText(status: Int, itemView: View): String =
    itemView.context.getString(R.string.history) + " " + status

@JvmName("historyTextOf")
fun Int.historyText(itemView: View): String = historyText(status = this, itemView = itemView)

/**
 * The locale the activity set on its resources (MainActivity.setLocale), so names follow the
 * app language.
 */
@Suppress("DEPRECATION")
private fun localeOf(view: View): Locale {
    val configuration = view.resources.configuration
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.locales[0]
    else configuration.locale
}

private fun dateOf(month: Int, day: Int): Calendar {
    val calendar = Calendar.getInstance()
    calendar.clear()
    // A leap year, so 29 February exists.
    calendar.set(2000, month - 1, day)
    return calendar
}

/**
 * Name of month 1..12 in the app language, capitalised: 1 gives "January".
 */
fun returnMonth(month: Int, view: View): String {
    val locale = localeOf(view)
    return SimpleDateFormat("LLLL", locale).format(dateOf(month, 1).time)
        .replaceFirstChar { it.titlecase(locale) }
}

/**
 * Day and month name in the app language: month 4 and day "7" give "7 April".
 */
fun returnMonthWithStr(month: Int, day: String, view: View): String {
    val locale = localeOf(view)
    return SimpleDateFormat("d MMMM", locale).format(dateOf(month, day.toInt()).time)
}

@JvmName("returnMonthWithStrOf")
fun Int.returnMonthWithStr(day: String, view: View): String =
    returnMonthWithStr(month = this, day = day, view = view)
