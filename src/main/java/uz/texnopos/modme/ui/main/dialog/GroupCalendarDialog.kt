/*
 * Shows a date picker that cannot go past the current time, then passes the chosen date to a
 * callback as a zero-padded year-month-day string. Register the callback with
 * onDateSelectedListener before the dialog is shown. The binding is only created in onCreate.
 * Confirm reports the date and closes the dialog, and cancel only closes it.
 */
package uz.texnopos.modme.ui.main.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.databinding.DialogCalendarBinding
import java.util.Calendar

class GroupCalendarDialog(context: Context) : Dialog(context) {
    lateinit var binding: DialogCalendarBinding
    /**
     * Starts as a no-op, so confirming with no listener registered does nothing.
     */
    private var onDateSelected: (String) -> Unit = {}

    fun onDateSelectedListener(onDateSelected: (String) -> Unit) {
        this.onDateSelected = onDateSelected
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Uses the current time as the upper bound, so no future day can be picked.
        binding.cvCalendar.maxDate = System.currentTimeMillis()

        val setDateCalendar = Calendar.getInstance()

        binding.btnYes.onClick {
            val year = binding.cvCalendar.year
            val month = binding.cvCalendar.month
            val dayOfMonth = binding.cvCalendar.dayOfMonth
            val mYear = year.toString()
            // The month value is zero-based, like Calendar.MONTH, so month index 2 with day 5
            // becomes "03" and "05" after padding, ending in "-03-05".
            var mMonth = (month + 1).toString()
            var mDate = dayOfMonth.toString()
            // Pad day and month to two digits for the yyyy-MM-dd format
            if (mDate.length != 2)
                mDate = "0$mDate"
            if (mMonth.length != 2)
                mMonth = "0$mMonth"

            setDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            setDateCalendar.set(Calendar.MONTH, month)
            setDateCalendar.set(Calendar.YEAR, year)
            // The callback runs before dismiss, so the caller gets the date while the dialog is
            // still open.
            onDateSelected("$mYear-$mMonth-$mDate")
            dismiss()
        }
        binding.btnCancel.onClick {
            dismiss()
        }
    }
}
