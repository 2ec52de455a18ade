package uz.texnopos.modme.core.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Groups digits in threes from the right, like BaseFragment.textFormat: "1234567" becomes
 * "1 234 567". A leading minus stays in front: "-1234" becomes "-1 234".
 */
private fun groupDigits(s: String): String {
    val sign = if (s.startsWith("-")) "-" else ""
    return sign + s.removePrefix("-").reversed().chunked(3).joinToString(" ").reversed()
}

@get:JvmName("textFormatOf")
val String.textFormat: String
    get() = groupDigits(this)

fun String.getTextFormat(): String = groupDigits(this)

@JvmName("getTextFormatOf")
fun getTextFormat(s: String): String = groupDigits(s)

fun textFormat(s: String): String = groupDigits(s)

/**
 * Formats the 9 digits stored after the +998 country code: "901234567" becomes
 * "+998 (90) 123 45 67". Any other value is returned unchanged.
 */
private fun phoneNumberOf(phone: String): String {
    val d = phone.filter { it.isDigit() }
    if (d.length != 9) return phone
    return "+998 (${d.substring(0, 2)}) ${d.substring(2, 5)} ${d.substring(5, 7)} ${d.substring(7)}"
}

@get:JvmName("toPhoneNumberOf")
val String.toPhoneNumber: String
    get() = phoneNumberOf(this)

fun String.getToPhoneNumber(): String = phoneNumberOf(this)

/**
 * "yyyy-MM-dd" (anything after the date is ignored) to the display form "dd.MM.yyyy". A value
 * that does not parse is returned unchanged.
 */
fun getConvertDate(date: String): String {
    return try {
        val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date) ?: return date
        SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(parsed)
    } catch (e: ParseException) {
        date
    }
}
