/*
 * Shows a date picker in a plain dialog that is limited to today and earlier. When the user
 * confirms, it passes the chosen date to two callbacks, each in its own string format, and then
 * closes. Callbacks that were never registered stay no-ops.
 */
package uz.texnopos.modme.ui.main.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import java.util.Calendar
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.databinding.DialogCalendarBinding

class CalendarDialog(context: Context) : Dialog(context) {
    /**
     * Receives the date as year-month-day with zero-padded month and day, for example month 3 and
     * day 7 give "-03-07".
     */
    private var onDateSelected: (date: String) -> Unit = {}
    fun onDateSelectedListener(listener: (date: String) -> Unit) {
        onDateSelected = listener
    }
    /**
     * Receives the same date ordered day.month.year.
     */
    private var onDateSelectedOtherFormat: (date: String) -> Unit = {}
    fun onDateSelectedListenerOtherFormat(listener: (date: String) -> Unit) {
        onDateSelectedOtherFormat = listener
    }
    lateinit var binding: DialogCalendarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCalendarBinding
            .inflate(layoutInflater)
        setContentView(binding.root)

        // Caps selection at the current moment, so future days cannot be picked.
        binding.cvCalendar.maxDate = System.currentTimeMillis()

        val calendar = Calendar.getInstance()

        binding.btnYes.onClick {
            val date: String
            val year = binding.cvCalendar.year.toString()
            // The view counts months from 0, so 1 is added: index 2 becomes "3" and is padded to
            // "03" below.
            val month = (binding.cvCalendar.month + 1).toString()
            val day = (binding.cvCalendar.dayOfMonth).toString()
            // Only one-digit values gain a leading zero: day 7 becomes "07", while day 12 stays as
            // it is.
            val day1 = if (day.length == 2) day else "0$day"
            val month1 = if (month.length == 2) month else "0$month"
            calendar.apply {
                set(Calendar.DAY_OF_MONTH, binding.cvCalendar.dayOfMonth)
                set(Calendar.MONTH, binding.cvCalendar.month)
                set(Calendar.YEAR, binding.cvCalendar.year)
            }
            date = "$year-$month1-$day1"
            // The dash format is delivered first, then the dotted one, and the dialog is dismissed
            // only after both have run.
            onDateSelected.invoke(date)
            onDateSelectedOtherFormat.invoke("$day1.$month1.$year")

            dismiss()
        }
        binding.btnCancel.onClick {
            dismiss()
        }

    }
}
