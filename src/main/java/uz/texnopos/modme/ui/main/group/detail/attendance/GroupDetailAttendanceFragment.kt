/*
 * Displays and edits attendance for one group, switching between a today list and a month list
 * that are filled from the same attendance response. On view creation it reads the group and
 * teacher ids from the host activity, asks one view model for group info and another for
 * attendance between the from and to dates, then wires adapter callbacks that post or delete
 * single marks. Each successful post or delete triggers a fresh attendance load for the same
 * range, so both lists redraw from server data. When group info arrives, it builds three parallel
 * lists of month labels, first days and last days across the group's period, and these feed the
 * month chips that change the requested range.
 */
package uz.texnopos.modme.ui.main.group.detail.attendance

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.chip.Chip
import java.time.YearMonth
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.returnMonth
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.extensions.showSnackBar
import uz.texnopos.modme.data.model.response.GroupResponse
import uz.texnopos.modme.data.model.response.group.attendance.AttendancePost
import uz.texnopos.modme.databinding.FragmentAttendanceNewBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.group.detail.GroupDetailViewModel

/**
 * binding is assigned only in onViewCreated, so nothing that touches it may run before that.
 */
class GroupDetailAttendanceFragment :
    BaseFragment(R.layout.fragment_attendance_new) {

    private lateinit var binding: FragmentAttendanceNewBinding
    /**
     * Attendance loads, posts and deletes go through this view model; group details come from
     * groupViewModel below.
     */
    private val viewModel : GroupDetailAttendanceViewModel by viewModel()
    private val groupViewModel: GroupDetailViewModel by viewModel()
    private val studentsAdapter: AttendanceStudentAdapter by inject()
    private val studentsTodayAdapter: AttendanceStudentTodayAdapter by inject()
    private var groupId : Long = 0L
    private var teacherId : Long = 0L
    private var groupResponse : GroupResponse? = null
    /**
     * Date strings sent as the request range; they start at the current month and are replaced by
     * a chip's first and last day.
     */
    private var from = calendarHelper.firstDayOfCurrentMonth
    private var to = calendarHelper.lastDayOfCurrentMonth
    private var today = calendarHelper.currentDate
    /**
     * starts, ends and month are parallel: index k of each describes the same month, and monthMap
     * maps a month label back to that index.
     */
    private var starts = mutableListOf<String>()
    private var ends = mutableListOf<String>()
    private var month = mutableListOf<String>()
    private var monthMap = mutableMapOf<String,Int>()
    /**
     * Holds the from date of the last range requested by a chip, so tapping the month already
     * loaded does not fire a second request.
     */
    private var lastSelected : String = calendarHelper.firstDayOfCurrentMonth
    private val settings: Settings by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        teacherId = mainActivity.groupTeacherId
        groupId = mainActivity.groupId
        // Reset on every view creation because the fragment's fields can outlive its view, so a
        // returning user starts on the current month again.
        from = calendarHelper.firstDayOfCurrentMonth
        to = calendarHelper.lastDayOfCurrentMonth
        lastSelected = calendarHelper.firstDayOfCurrentMonth
        today = calendarHelper.currentDate
        // Group info is fetched only to build the month chips; its result is handled in
        // setUpObservers.
        groupViewModel.getGroupInfo(groupId)
        binding = FragmentAttendanceNewBinding.bind(view)
        binding.rvStudents.adapter = studentsAdapter
        binding.rvStudentsToday.adapter = studentsTodayAdapter
        // The swipe spinner is cleared at once because loading progress is shown by the attendance
        // observer instead.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.getAttendances(groupId,from,to)
        }

        // The month adapter hands over a day object and passes its date, while the today adapter
        // further down hands over the date itself.
        studentsAdapter.setOnStudentAttendanceDeleteItemClickListener { day, student ->
            viewModel.deleteAttendance(student.id,groupId,day.date)
        }

        // The "has" action posts status 1 and the "has not" action below posts 0, both stamped
        // with this group and teacher; a successful post reloads the range.
        studentsAdapter.setOnStudentHasItemClickListener { day, student ->
            val post = AttendancePost(
                student.id,
                1,
                day.date,
                groupId,
                teacherId
            )
            viewModel.setAttendance(post)
        }

        studentsAdapter.setOnStudentHasNotItemClickListener { day, student ->
            val post = AttendancePost(
                student.id,
                0,
                day.date,
                groupId,
                teacherId
            )
            viewModel.setAttendance(post)
        }

        // Same three actions as for the month list, but here day is already the date value.
        studentsTodayAdapter.setOnStudentAttendanceDeleteItemClickListener { day, student ->
            viewModel.deleteAttendance(student.id,groupId,day)
        }

        studentsTodayAdapter.setOnStudentHasItemClickListener { day, student ->
            val post = AttendancePost(
                student.id,
                1,
                day,
                groupId,
                teacherId
            )
            viewModel.setAttendance(post)
        }

        studentsTodayAdapter.setOnStudentHasNotItemClickListener { day, student ->
            val post = AttendancePost(
                student.id,
                0,
                day,
                groupId,
                teacherId
            )
            viewModel.setAttendance(post)
        }

        // Flips each list's visibility independently, so one shows only if the layout starts them
        // in opposite states; the chip row then follows the month list.
        binding.tvShowMore.onClick {
            binding.rvStudents.visibility = if (binding.rvStudents.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.rvStudentsToday.visibility = if (binding.rvStudentsToday.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.chipMonth.visibility = if (binding.rvStudents.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            binding.tvShowMore.text = if (binding.rvStudents.visibility == View.VISIBLE){
                // Chips are built here if the row is empty, for example after the switch back
                // removed them; if month is still empty because group info has not arrived or the
                // device is below API 26, no chips appear.
                if (binding.chipMonth.childCount == 0)addNewChipMonth(month)
                getString(R.string.show_today)
            } else {
                // Leaving the month view restores the current month and reloads, so the today list
                // is not left on a month picked earlier; lastSelected is reset so that month can
                // be requested again later.
                from = calendarHelper.firstDayOfCurrentMonth
                to = calendarHelper.lastDayOfCurrentMonth
                lastSelected = calendarHelper.firstDayOfCurrentMonth
                viewModel.getAttendances(groupId,from,to)
                binding.chipMonth.removeAllViews()
                getString(R.string.show_more)
            }
        }

        viewModel.getAttendances(groupId,from,to)

        setUpObservers(view)
    }
    private fun setUpObservers(view: View) : FragmentAttendanceNewBinding{
        // Both adapters receive the same students and days; missing data becomes empty lists so
        // the lists clear instead of failing.
        viewModel.attendances.observe(viewLifecycleOwner){
            when(it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    val days = it.data?.days ?: emptyList()
                    val students = it.data?.students ?: emptyList()
                    studentsAdapter.setData((students))
                    studentsTodayAdapter.setData((students))
                    studentsAdapter.days = days
                    studentsTodayAdapter.days = days
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
                else -> {}
            }
        }

        // After a mark is saved, the current from and to are reloaded so the list shows the stored
        // state; deletes below do the same.
        viewModel.setAttendance.observe(viewLifecycleOwner){
            when(it.status) {
                ResourceState.SUCCESS -> viewModel.getAttendances(groupId,from,to)
                ResourceState.ERROR -> showMessage(it.message)
                else -> {}
            }
        }

        viewModel.deleteAttendance.observe(viewLifecycleOwner){
            when(it.status) {
                ResourceState.SUCCESS -> viewModel.getAttendances(groupId,from,to)
                ResourceState.ERROR -> showMessage(it.message)
                else -> {}
            }
        }

        // Each success rebuilds all month data from scratch, so a repeated emission does not
        // append duplicate months.
        groupViewModel.groupInfo.observe(viewLifecycleOwner){
            when(it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    groupResponse = it.data
                    starts = mutableListOf<String>()
                    ends = mutableListOf<String>()
                    month = mutableListOf<String>()
                    monthMap = mutableMapOf<String,Int>()
                    groupResponse?.let{gResponse ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Build a chip label plus first and last date for every month of the group's period
                            var startMonth = gResponse.groupStartDate.substring(5,7)
                            // Dates are read by position, year from characters 0 to 3 and month
                            // from 5 and 6, so groupStartDate and groupEndDate must begin in
                            // year-month-day form; the leading zero is dropped before the month is
                            // parsed as a number.
                            if(startMonth[0] == '0')startMonth = startMonth[1].toString()
                            val startYear = gResponse.groupStartDate.substring(0,4)
                            var endMonth = gResponse.groupEndDate.substring(5,7)
                            if(endMonth[0] == '0')endMonth = endMonth[1].toString()
                            val endYear = gResponse.groupEndDate.substring(0,4)
                            // When start and end share a year, one loop covers startMonth to
                            // endMonth; if endMonth is lower the range is empty and no chips are
                            // made.
                            if (endYear == startYear){
                                for (i in startMonth.toInt() .. endMonth.toInt()) {
                                    val mon = returnMonth(i,view)
                                    val year = startYear.substring(2,4)
                                    // The label is the month name from returnMonth, an apostrophe
                                    // and the last two digits of the year; it is also the key into
                                    // monthMap.
                                    val dateMonth = "$mon' $year"
                                    month.add(dateMonth)
                                    var singleMonth = i.toString()
                                    // Pads the month to two digits, so month 3 becomes "03" and
                                    // the range starts on day 01 of that month.
                                    if (singleMonth.length != 2) singleMonth = "0$i"
                                    val start= "$startYear-$singleMonth-01"
                                    starts.add(start)
                                    // YearMonth gives the real month length, so February yields 28
                                    // or 29 and the end date is that month's last day; this API is
                                    // why the block needs Android O.
                                    var nextMonth = (YearMonth.of(startYear.toInt(),i).lengthOfMonth()).toString()
                                    if (nextMonth.length != 2) nextMonth = "0$nextMonth"
                                    val end = "$startYear-$singleMonth-$nextMonth"
                                    ends.add(end)
                                    // Stores the index just added, so the chip with this label can
                                    // find its first and last day in starts and ends.
                                    monthMap[dateMonth] = month.size - 1
                                }
                            } else {
                                // Across years the first year runs from startMonth to 12, middle
                                // years from 1 to 12, and the final year from 1 to endMonth.
                                // Example: start month 11 and end month 2 of the next year give
                                // months 11, 12, 1, 2 at indices 0 to 3. If the end year is
                                // earlier than the start year, the loop does not run.
                                for (i in startYear.toInt() .. endYear.toInt()) {
                                    if (i == startYear.toInt()){
                                        for (j in startMonth.toInt() .. 12){
                                            val mon = returnMonth(j,view)
                                            val year = i.toString().substring(2,4)
                                            val dateMonth = "$mon' $year"
                                            month.add(dateMonth)
                                            var singleMonth = j.toString()
                                            if (singleMonth.length != 2) singleMonth = "0$j"
                                            val start= "$i-$singleMonth-"+"01"
                                            starts.add(start)
                                            var nextMonth = (YearMonth.of(i,j).lengthOfMonth()).toString()
                                            if (nextMonth.length != 2) nextMonth = "0$nextMonth"
                                            val end = "$i-$singleMonth-$nextMonth"
                                            ends.add(end)
                                            monthMap[dateMonth] = month.size - 1
                                        }
                                    } else if(i > startYear.toInt() && i < endYear.toInt()){
                                        for (j in 1 .. 12){
                                            val mon = returnMonth(j,view)
                                            val year = i.toString().substring(2,4)
                                            val dateMonth = "$mon' $year"
                                            month.add(dateMonth)
                                            var singleMonth = j.toString()
                                            if (singleMonth.length != 2) singleMonth = "0$j"
                                            val start= "$i-$singleMonth-01"
                                            starts.add(start)
                                            var nextMonth = (YearMonth.of(i,j).lengthOfMonth()).toString()
                                            if (nextMonth.length != 2) nextMonth = "0$nextMonth"
                                            val end = "$i-$singleMonth-$nextMonth"
                                            ends.add(end)
                                            monthMap[dateMonth] = month.size - 1
                                        }
                                    }else{
                                        for (j in 1 .. endMonth.toInt()){
                                            val mon = returnMonth(j,view)
                                            val year = i.toString().substring(2,4)
                                            val dateMonth = "$mon' $year"
                                            month.add(dateMonth)
                                            var singleMonth = j.toString()
                                            if (singleMonth.length != 2) singleMonth = "0$j"
                                            val start= "$i-$singleMonth-"+"01"
                                            starts.add(start)
                                            var nextMonth = (YearMonth.of(i,j).lengthOfMonth()).toString()
                                            if (nextMonth.length != 2) nextMonth = "0$nextMonth"
                                            val end = "$i-$singleMonth-$nextMonth"
                                            ends.add(end)
                                            monthMap[dateMonth] = month.size - 1
                                        }
                                    }
                                }
                            }
                            // Chips are added right away here, even while the row is hidden; the
                            // show more handler skips rebuilding when chips already exist.
                            addNewChipMonth(month)
                        }else{
                            // Below Android O no month data is built, so only the current month
                            // loaded at start can be viewed.
                            showSnackBar(getString(R.string.available_only_this_month),binding.chipMonthScroller)
                        }
                    }
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
                else -> {}
            }
        }
        return binding
    }
    /**
     * Creates one checkable chip per label, in list order, and connects each to range loading.
     */
    private fun addNewChipMonth(month : List<String>) {
        try {
            month.forEach {
                // Inflated without attaching so the chip can be configured before it is added to
                // the group.
                val chip: Chip = LayoutInflater
                    .from(requireContext())
                    .inflate(R.layout.item_chip_choice, binding.chipMonth, false) as Chip
                chip.text = it
                binding.chipMonth.addView(chip)
                // Only the change to checked acts; unchecking a chip does nothing.
                chip.setOnCheckedChangeListener { compoundButton, _ ->
                    if (chip.isChecked) {
                        // Marks this chip as the group's checked one.
                        binding.chipMonth.check((compoundButton as Chip).id)
                            // The chip label must be a key in monthMap; its index picks the
                            // matching first and last day from the parallel lists.
                            from = starts[monthMap[it]!!]
                            to = ends[monthMap[it]!!]
                            // Requests only when a different month is chosen, so rechecking the
                            // loaded month causes no extra load.
                            if(lastSelected != from){
                                lastSelected = from
                                viewModel.getAttendances(groupId,from,to)
                            }

                    }
                }
            }
        } catch (e: Exception) {
            // A failure while inflating or adding chips is shown as a message; chips added before
            // it stay in the row.
            showMessage(e.localizedMessage)
        }
    }
}
