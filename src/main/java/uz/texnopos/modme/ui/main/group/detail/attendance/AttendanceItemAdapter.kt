/*
 * Shows one student's attendance across a row of lesson days, choosing for each day whether to
 * show a present mark, an absent mark, yes/no buttons, or nothing. Each bind compares the day with
 * today and with the student's join date, then looks it up in studentAttendDate and attendDateMap.
 * The result depends on whether the user's first role has id 6. Button taps are passed to the
 * parent AttendanceStudentAdapter with the day and student. The owner must set student and the
 * attendance collections before rows are bound.
 */
package uz.texnopos.modme.ui.main.group.detail.attendance

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import uz.texnopos.modme.R
import uz.texnopos.modme.core.calendar.CalendarHelper
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.returnMonthWithStr
import uz.texnopos.modme.data.model.group.attendance.Day
import uz.texnopos.modme.data.model.group.attendance.Student
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.databinding.ItemAttendanceInnerBinding
import uz.texnopos.modme.settings.Settings

class AttendanceItemAdapter(
    private val adapter: AttendanceStudentAdapter,
    val settings: Settings
) :
    RecyclerView.Adapter<AttendanceItemAdapter.AttendViewHolder>() {

    /**
     * Must be assigned before the first bind, since populateModel reads added_at and passes it to
     * every click callback.
     */
    lateinit var student: Student
    var models: List<Day> = emptyList()
        set(value) {
            // The diff compares the previous list with the new one, and the list is stored only
            // after the updates are dispatched.
            val diffCallback = AttendDiffCallback(oldList = field, newList = value)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            diffResult.dispatchUpdatesTo(this)
            field = value
        }
    private val calendarHelper = CalendarHelper()
    /**
     * Holds the days that have an attendance record for this student; only a plain contains check
     * is made against it.
     */
    var studentAttendDate: MutableList<String> = mutableListOf<String>()
    /**
     * A value of 1 counts as present and 0 as absent; null or any other value falls through to the
     * unmarked handling.
     */
    var attendDateMap: MutableMap<String, Int?> = mutableMapOf<String, Int?>()
    /**
     * Captured once when the adapter is built, so every row compares against the same day until a
     * new adapter is made.
     */
    private val today = calendarHelper.currentDate
    private val gson = Gson()
    /**
     * Parsed from the stored JSON on construction; only roles[0] is read, so the first role alone
     * decides which branch applies.
     */
    private val user = gson.fromJson(settings.userData, ProfileResponse::class.java)

    inner class AttendViewHolder(private val binding: ItemAttendanceInnerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun populateModel(data: Day) = binding.apply {
            // The date is read by fixed position: month from characters 5–6 and day from 8–9, so a
            // value like "07" becomes "7". A shorter string throws.
            var day = data.date.substring(8, 10)
            if (day[0] == '0') {
                day = day[1].toString()
            }
            var month = data.date.substring(5, 7)
            if (month[0] == '0') {
                month = month[1].toString()
            }

            tvDate.text = returnMonthWithStr(month.toInt(), day, binding.root)
            // Reset on every bind because hideAllView may have hidden it on a recycled holder.
            tvDate.visibility = View.VISIBLE

            val dataTime = calendarHelper.convertMills(data.date)
            val todayTime = calendarHelper.convertMills(today)
            // Only the first 10 characters of added_at are used, so the comparison is at day
            // level.
            val studentAdded = calendarHelper.convertMills(student.added_at.substring(0, 10))
            // Days on or before the join day hide the whole cell, date included.
            if (dataTime <= studentAdded) {
                hideAllView(binding)
            } else if (studentAttendDate.contains(data.date)) {
                // Role 6 may only mark the current day and cannot cancel a mark
                if (user.roles[0].id == 6) {
                    val attend = attendDateMap.get(data.date)
                    if (attend == 1) {
                        attendanceYesTeacher(this)
                    } else if (attend == 0) {
                        attendanceNoTeacher(this)
                    } else if (dataTime == todayTime) {
                        showSelection(this)
                    } else {
                        //Do not show anything
                        hideView(this)
                    }
                } else {
                    // For other roles, an existing mark shows with a cancel button. An unmarked
                    // day up to and including today still offers the yes/no choice.
                    val attend = attendDateMap.get(data.date)
                    if (attend == 1) {
                        attendanceYes(this)
                    } else if (attend == 0) {
                        attendanceNo(this)
                    } else if (dataTime <= todayTime) {
                        showSelection(this)
                    } else {
                        //Do not show anything
                        hideView(this)
                    }
                }
            } else {
                // With no record for the day, role 6 gets buttons only for today, and others for
                // any day up to today.
                if (user.roles[0].id == 6) {
                    if (dataTime == todayTime) {
                        showSelection(this)
                    } else {
                        hideView(this)
                    }
                } else if (dataTime <= todayTime) {
                    showSelection(this)
                } else {
                    //Do not show anything
                    hideView(this)
                }
            }

            // Listeners are set again on each bind so they capture this row's current day and
            // student.
            ivCancel.onClick {
                adapter.onStudentAttendanceDeleteItemClick(data, student)
            }

            ivNo.onClick {
                adapter.onStudentHasNotItemClick(data, student)
            }

            ivYes.onClick {
                adapter.onStudentHasItemClick(data, student)
            }

        }
    }

    override fun onBindViewHolder(holder: AttendViewHolder, position: Int) {
        holder.populateModel(models.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendViewHolder {
        val view = parent.inflate(R.layout.item_attendance_inner)
        val binding = ItemAttendanceInnerBinding.bind(view)
        return AttendViewHolder(binding)
    }

    override fun getItemCount(): Int = models.size

    /**
     * Both checks use full equality, so a changed Day is treated as a removal plus an insertion
     * rather than an in-place change.
     */
    class AttendDiffCallback(
        private val oldList: List<Day>,
        private val newList: List<Day>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem == newItem
        }
    }

    /**
     * This is the only state that enables ivYes and ivNo; every other state disables them so
     * hidden buttons cannot fire.
     */
    private fun showSelection(binding: ItemAttendanceInnerBinding) =
        binding.apply {
            tvAttendanceNo.visibility = View.GONE
            tvAttendanceYes.visibility = View.GONE
            ivYes.visibility = View.VISIBLE
            binding.ivYes.isEnabled = true
            ivNo.visibility = View.VISIBLE
            binding.ivNo.isEnabled = true
            ivCancel.visibility = View.GONE
            binding.ivCancel.isEnabled = false
        }

    /**
     * This differs from hideAllView only in leaving tvDate visible, so days after today still show
     * their date.
     */
    private fun hideView(binding: ItemAttendanceInnerBinding) = binding.apply {
        tvAttendanceNo.visibility = View.GONE
        tvAttendanceYes.visibility = View.GONE
        ivYes.visibility = View.GONE
        ivYes.isEnabled = false
        ivNo.visibility = View.GONE
        ivNo.isEnabled = false
        ivCancel.visibility = View.GONE
        ivCancel.isEnabled = false
    }

    private fun hideAllView(binding: ItemAttendanceInnerBinding) = binding.apply {
        tvAttendanceNo.visibility = View.GONE
        tvAttendanceYes.visibility = View.GONE
        ivYes.visibility = View.GONE
        ivYes.isEnabled = false
        ivNo.visibility = View.GONE
        ivNo.isEnabled = false
        ivCancel.visibility = View.GONE
        ivCancel.isEnabled = false
        tvDate.visibility = View.GONE
    }

    /**
     * A present mark with the cancel button enabled, used for roles other than 6.
     */
    private fun attendanceYes(binding: ItemAttendanceInnerBinding) = binding.apply {
        tvAttendanceNo.visibility = View.GONE
        tvAttendanceYes.visibility = View.VISIBLE
        ivCancel.visibility = View.VISIBLE
        ivCancel.isEnabled = true
        ivYes.visibility = View.GONE
        ivYes.isEnabled = false
        ivNo.visibility = View.GONE
        ivNo.isEnabled = false
    }

    /**
     * The same present mark as attendanceYes, but the cancel button stays hidden and disabled.
     */
    private fun attendanceYesTeacher(binding: ItemAttendanceInnerBinding) = binding.apply {
        tvAttendanceNo.visibility = View.GONE
        tvAttendanceYes.visibility = View.VISIBLE
        ivCancel.visibility = View.GONE
        ivCancel.isEnabled = false
        ivYes.visibility = View.GONE
        ivYes.isEnabled = false
        ivNo.visibility = View.GONE
        ivNo.isEnabled = false
    }

    private fun attendanceNo(binding: ItemAttendanceInnerBinding) = binding.apply {
        tvAttendanceNo.visibility = View.VISIBLE
        ivCancel.visibility = View.VISIBLE
        ivCancel.isEnabled = true
        tvAttendanceYes.visibility = View.GONE
        ivYes.visibility = View.GONE
        ivYes.isEnabled = false
        ivNo.visibility = View.GONE
        ivNo.isEnabled = false
    }

    /**
     * The absent counterpart of attendanceYesTeacher: the mark is shown and no control is left
     * active.
     */
    private fun attendanceNoTeacher(binding: ItemAttendanceInnerBinding) = binding.apply {
        tvAttendanceNo.visibility = View.VISIBLE
        ivCancel.visibility = View.GONE
        ivCancel.isEnabled = false
        tvAttendanceYes.visibility = View.GONE
        ivYes.visibility = View.GONE
        ivYes.isEnabled = false
        ivNo.visibility = View.GONE
        ivNo.isEnabled = false
    }
}
