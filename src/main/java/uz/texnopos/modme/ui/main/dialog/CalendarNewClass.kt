/*
 * Shows a date picker in a plain dialog with no upper limit, so future dates can also be chosen.
 * Confirming passes the picked date to two callbacks, one as year-month-day and one as
 * day.month.year, and then dismisses the dialog. Both callbacks default to no-ops until they are
 * set.
 */
package uz.texnopos.modme.ui.main.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import java.util.Calendar
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.databinding.DialogCalendarBinding

class CalendarNewClass(context: Context) : Dialog(context) {
    private var onDateSelected: (date: String) -> Unit = {}
    fun onDateSelectedListener(listener: (date: String) -> Unit) {
        onDateSelected = listener
    }
    private var onDateSelectedOtherFormat: (date: String) -> Unit = {}
    fun onDateSelectedListenerOtherFormat(listener: (date: String) -> Unit) {
        onDateSelectedOtherFormat = listener
    }
    lateinit var binding: DialogCalendarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created here, so it is usable only once the dialog has been created,
        // usually on show().
        binding = DialogCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val calendar = Calendar.getInstance()

        binding.btnYes.onClick {
            val date: String
            val year = binding.cvCalendar.year.toString()
            // The month from the view starts at 0; adding 1 turns index 0 into "1", which becomes
            // "01" after padding.
            val month = (binding.cvCalendar.month + 1).toString()
            val day = (binding.cvCalendar.dayOfMonth).toString()
            // Pads single digits only, so day 5 becomes "05" and day 25 is unchanged.
            val day1 = if (day.length == 2) day else "0$day"
            val month1 = if (month.length == 2) month else "0$month"
            calendar.apply {
                set(Calendar.DAY_OF_MONTH, binding.cvCalendar.dayOfMonth)
                set(Calendar.MONTH, binding.cvCalendar.month)
                set(Calendar.YEAR, binding.cvCalendar.year)
            }
            date = "$year-$month1-$day1"
            // Callbacks run in this order before dismiss, so both see the date before the dialog
            // closes.
            onDateSelected.invoke(date)
            onDateSelectedOtherFormat.invoke("$day1.$month1.$year")

            dismiss()
        }
        binding.btnCancel.onClick {
            dismiss()
        }

    }
}
