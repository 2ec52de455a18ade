/*
 * Binds one row per student for the date given by CalendarHelper.currentDate, showing the marking
 * controls only when that date is in `days`. For such rows it builds a month label from the date,
 * resets the row to the unmarked state, then applies the status of any matching attendance entry.
 * The yes, no and cancel buttons pass the date string and the student to callbacks stored through
 * the three setters. Rows whose date is not in `days` get every control hidden and disabled.
 */
package uz.texnopos.modme.ui.main.group.detail.attendance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import uz.texnopos.modme.core.base.BaseBindingAdapter
import uz.texnopos.modme.core.calendar.CalendarHelper
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.returnMonthWithStr
import uz.texnopos.modme.data.model.group.attendance.Day
import uz.texnopos.modme.data.model.group.attendance.Student
import uz.texnopos.modme.databinding.ItemAttendanceStudentTodayBinding

class AttendanceStudentTodayAdapter :
    BaseBindingAdapter<Student, ItemAttendanceStudentTodayBinding>() {
    /**
     * Must be set before rows bind; while empty, every row is hidden. Assigning it does not rebind
     * existing rows by itself.
     */
    var days: List<Day> = emptyList()

    private val calendarHelper = CalendarHelper()

    /**
     * Default no-op lambdas mean clicks before a setter is called do nothing.
     */
    private var onStudentHasItemClick: (String, Student) -> Unit = { _, _ -> }
    private var onStudentHasNotItemClick: (String, Student) -> Unit = { _, _ -> }
    private var onStudentAttendanceDeleteItemClick: (String, Student) -> Unit = { _, _ -> }

    override fun getBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemAttendanceStudentTodayBinding {
        return ItemAttendanceStudentTodayBinding.inflate(inflater, parent, false)
    }

    override fun bindViewHolder(holder: ViewHolder, data: Student) {
        holder.binding.apply {
            tvName.text = data.name

            val currentDate = calendarHelper.currentDate

            // Membership uses Day's equality against a Day built from the current date string.
            if (days.contains(Day(currentDate))) {
                // The fixed offsets expect a date laid out as yyyy-MM-dd; a day of "07" becomes
                // "7" and a month of "03" becomes "3". A shorter string throws.
                var day = currentDate.substring(8, 10)
                if (day[0] == '0') day = day[1].toString()
                var month = currentDate.substring(5, 7)
                if (month[0] == '0') month = month[1].toString()
                // For a month of "03" and day "7", 3 and "7" are passed to returnMonthWithStr
                // together with the row's root view.
                tvDate.text = month.toInt().returnMonthWithStr(day, root)

                // Rows are recycled, so the state is reset first; otherwise a row could keep
                // another student's yes or no mark.
                holder.binding.showSelection()

                // Year, month and day are compared, so an entry from another year does not
                // count. If several entries match, the last one decides.
                data.attendance.forEach {
                    // Entry dates are trimmed the same way so they compare equal to the trimmed
                    // current-date parts.
                    var day1 = it.attend_date.substring(8, 10)
                    if (day1[0] == '0') day1 = day1[1].toString()
                    var month1 = it.attend_date.substring(5, 7)
                    if (month1[0] == '0') month1 = month1[1].toString()
                    if (day == day1 && month == month1 &&
                        it.attend_date.substring(0, 4) == currentDate.substring(0, 4)
                    ) {
                        // Status 1 shows the yes mark, 0 the no mark; any other value leaves both
                        // buttons open.
                        when (it.status) {
                            1 -> holder.binding.attendanceYes()
                            0 -> holder.binding.attendanceNo()
                            else -> holder.binding.showSelection()
                        }
                    }
                }

                // Listeners are set again on each bind so they capture this row's student rather
                // than one from an earlier bind.
                ivCancel.onClick {
                    onStudentAttendanceDeleteItemClick(currentDate, data)
                }
                ivNo.onClick {
                    onStudentHasNotItemClick(currentDate, data)
                }
                ivYes.onClick {
                    onStudentHasItemClick(currentDate, data)
                }
            } else {
                holder.binding.hideView()
            }
        }
    }


    fun setOnStudentHasItemClickListener(onStudentHasItemClick: (String, Student) -> Unit) {
        this.onStudentHasItemClick = onStudentHasItemClick
    }

    fun setOnStudentHasNotItemClickListener(onStudentHasNotItemClick: (String, Student) -> Unit) {
        this.onStudentHasNotItemClick = onStudentHasNotItemClick
    }

    fun setOnStudentAttendanceDeleteItemClickListener(onStudentAttendanceDeleteItemClick: (String, Student) -> Unit) {
        this.onStudentAttendanceDeleteItemClick = onStudentAttendanceDeleteItemClick
    }

    //**************************** Selection  *************************************//

    private fun ItemAttendanceStudentTodayBinding.showSelection(): ItemAttendanceStudentTodayBinding {
        // Unmarked state: yes and no are usable, cancel is hidden and disabled.
        tvAttendanceNo.visibility = View.GONE;tvAttendanceYes.visibility = View.GONE

        ivYes.visibility = View.VISIBLE;ivYes.isEnabled = true
        ivNo.visibility = View.VISIBLE;ivNo.isEnabled = true
        ivCancel.visibility = View.GONE;ivCancel.isEnabled = false
        return this
    }

    /**
     * Once a mark is shown, only cancel stays usable, so a recorded mark must be deleted before it
     * can be changed.
     */
    private fun ItemAttendanceStudentTodayBinding.attendanceYes(): ItemAttendanceStudentTodayBinding {
        tvAttendanceNo.visibility = View.GONE
        tvAttendanceYes.visibility = View.VISIBLE
        ivCancel.visibility = View.VISIBLE;ivCancel.isEnabled = true
        ivYes.visibility = View.GONE;ivYes.isEnabled = false
        ivNo.visibility = View.GONE;ivNo.isEnabled = false
        return this
    }

    private fun ItemAttendanceStudentTodayBinding.attendanceNo(): ItemAttendanceStudentTodayBinding {
        tvAttendanceNo.visibility = View.VISIBLE
        ivCancel.visibility = View.VISIBLE;ivCancel.isEnabled = true
        tvAttendanceYes.visibility = View.GONE
        ivYes.visibility = View.GONE;ivYes.isEnabled = false
        ivNo.visibility = View.GONE;ivNo.isEnabled = false
        return this
    }

    /**
     * Disabling all three buttons keeps hidden rows from firing any callback.
     */
    private fun ItemAttendanceStudentTodayBinding.hideView(): ItemAttendanceStudentTodayBinding {
        tvAttendanceNo.visibility = View.GONE
        tvAttendanceYes.visibility = View.GONE
        ivYes.visibility = View.GONE;ivYes.isEnabled = false
        ivNo.visibility = View.GONE;ivNo.isEnabled = false
        ivCancel.visibility = View.GONE;ivCancel.isEnabled = false
        return this
    }
}
