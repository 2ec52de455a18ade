/*
 * Form screen that builds a new group from a course, teacher, room, day pattern, start time and
 * start and end dates, then sends it through GroupViewModel.addGroup. The teacher, course and room
 * lists are held by MainActivity, fetched through it only when missing or flagged, and copied into
 * plain string lists by the observers in setUpObservers(). The dropdowns show those labels, and on
 * pick the matching id is looked up again in the activity's data by label. Save validates every
 * field, and "other" days are turned into exact weekday strings from selectedLessonDays. The group
 * result observer closes the screen on success.
 */
package uz.texnopos.modme.ui.main.group.add

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.MainActivity
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.extensions.visibility
import uz.texnopos.modme.data.model.Teacher
import uz.texnopos.modme.data.model.group.Group
import uz.texnopos.modme.databinding.FragmentAddGroupBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.dialog.CalendarNewClass
import uz.texnopos.modme.ui.main.group.GroupViewModel

class AddGroupFragment : BaseFragment(R.layout.fragment_add_group) {

    private val viewModel by viewModel<GroupViewModel>()
    private val settings by inject<Settings>()
    private lateinit var binding: FragmentAddGroupBinding
    private lateinit var navController: NavController
    private lateinit var teacherAdapter: ArrayAdapter<String>
    private lateinit var courseAdapter: ArrayAdapter<String>
    private lateinit var roomAdapter: ArrayAdapter<String>
    private lateinit var dayAdapter: ArrayAdapter<String>
    /**
     * 0 means nothing chosen for each of these ids; the save handler refuses to submit while any
     * of them is 0.
     */
    private var teacherId = 0L
    private var courseId = 0L
    private var roomId = 0L
    /**
     * Day pattern code set by the day dropdown: 1 odd days, 2 even days, 3 weekends, 4 every day,
     * 5 other (explicit weekdays), 0 nothing chosen.
     */
    private var days = 0
    /**
     * Start time as "HH:mm", rebuilt from the time picker on every save tap.
     */
    private var groupTime = ""

    /**
     * The plain fields hold the date text shown on screen, and the ...Post fields hold the form
     * sent in the request; only the ...Post values are validated and submitted.
     */
    private var lessonStart = ""
    private var lessonStartPost = ""
    private var lessonEnd = ""
    private var lessonEndPost = ""

    /**
     * Weekday strings from dayValuesSender, filled only when days is 5 and sent as exact_days.
     */
    private var exactDays = arrayListOf<String>()

    /**
     * Weekday tag to label of the days currently ticked; sort() swaps in a sorted copy so the
     * summary reads in weekday order.
     */
    private var lessonDays: MutableMap<Int, String?> = mutableMapOf()
    /**
     * Weekday tag 1..7 to ticked flag; selected() flips it and the save handler reads it to build
     * exactDays.
     */
    val selectedLessonDays: MutableMap<Int, Boolean> = mutableMapOf()

    /**
     * Backing lists of the three dropdown adapters; the adapters wrap these same lists, so the
     * observers fill them by mutating the lists directly.
     */
    private val allTeachers = mutableListOf<String>()
    private val allCourses = mutableListOf<String>()
    private val allRooms = mutableListOf<String>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAddGroupBinding.bind(view)
        // Labels for the day dropdown; the item click handler matches the picked item against
        // these same strings to choose the days code.
        val dayValues =
            arrayListOf(
                getString(R.string.odd_days),
                getString(R.string.even_days),
                getString(R.string.weekends),
                getString(R.string.every_day),
                getString(R.string.other)
            )
        // Weekday strings sent to the server, keyed by the integer tag of each day view as read in
        // selected(); the save handler uses !! on lookup, so every selectable tag must have an
        // entry here.
        val dayValuesSender: MutableMap<Int, String> =
            mutableMapOf(
                1 to getString(R.string.mon_en),
                2 to getString(R.string.tue_en),
                3 to getString(R.string.wed_en),
                4 to getString(R.string.thu_en),
                5 to getString(R.string.fri_en),
                6 to getString(R.string.sat_en),
                7 to getString(R.string.sun_en),
            )

        teacherAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner, allTeachers)
        courseAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner, allCourses)
        roomAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner, allRooms)
        dayAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner, dayValues)
        navController = Navigation.findNavController(view)
        binding.actionBar.actionBarTitle.text = view.context.getString(R.string.add_group)
        binding.actionBar.btnHome.onClick {
            navController.popBackStack()
        }
        // The picker starts at 00:00, and the save handler treats "00:00" as no time chosen, so
        // midnight can never be submitted.
        binding.tpTime.setIs24HourView(true)
        binding.tpTime.hour = 0
        binding.tpTime.minute = 0
        /**
         * Lesson start////////////////////////////////////////////////////////////////////////////
         */
        binding.tvLessonStarts.text = getString(
            R.string.lesson_starts_in, getString(R.string.dd_mm_yyyy)
        )
        // Dates are cleared on every view creation, so a recreated view starts with no dates even
        // if the fields held older values.
        lessonStart = ""
        lessonStartPost = ""
        /**
         * Lesson start////////////////////////////////////////////////////////////////////////////
         */
        /**
         * Lesson end//////////////////////////////////////////////////////////////////////////////
         */
        binding.tvLessonEnds.text = getString(
            R.string.lesson_ends_in, getString(R.string.dd_mm_yyyy)
        )
        lessonEnd = ""
        lessonEndPost = ""
        /**
         * Lesson end//////////////////////////////////////////////////////////////////////////////
         */

        //set up observers
        setUpObservers()

        //course
        if ((requireActivity() as MainActivity).getCourses().value == null) (requireActivity() as MainActivity).courses()
        // ArrayAdapter.clear() empties allCourses itself; it runs before the observer fills the
        // list, because LiveData delivers only once the view lifecycle is started.
        courseAdapter.clear()
        binding.actCourse.setAdapter(courseAdapter)
        // Focusing the field opens the full list at once instead of waiting for typed text.
        binding.actCourse.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) binding.actCourse.showDropDown() }
        binding.actCourse.setOnItemClickListener { parent, _, position, _ ->
            if (parent.getItemAtPosition(position)
                    .toString() != view.context.getString(R.string.do_not_selected)
            ) {
                // The id is looked up by the chosen label, not by its place in the dropdown.
                val label = parent.getItemAtPosition(position).toString()
                // The label is matched against the activity's course data and the first course
                // with that name wins; no match or no data gives 0, which save rejects.
                courseId = (requireActivity() as MainActivity).getCourses().value?.data
                    ?.firstOrNull { it.name == label }?.id ?: 0L
            } else {
                courseId = 0L
            }
        }

        // Teachers are fetched when the activity has none yet, or when its getTeacher flag is set,
        // and the flag is then cleared so the next visit reuses the cached list.
        if ((requireActivity() as MainActivity).getTeachers().value == null) (requireActivity() as MainActivity).teachers()
        if ((requireActivity() as MainActivity).getTeacher) {
            (requireActivity() as MainActivity).teachers()
            (requireActivity() as MainActivity).getTeacher = false
        }
        teacherAdapter.clear()
        binding.actTeachers.setAdapter(teacherAdapter)
        binding.actTeachers.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) binding.actTeachers.showDropDown() }
        binding.actTeachers.setOnItemClickListener { parent, _, position, _ ->
            if (parent.getItemAtPosition(position)
                    .toString() != view.context.getString(R.string.do_not_selected)
            ) {
                val label = parent.getItemAtPosition(position).toString()
                teacherId = (requireActivity() as MainActivity).getTeachers().value?.data
                    ?.firstOrNull { (it.name ?: it.id.toString()) == label }?.id ?: 0L
            } else {
                teacherId = 0L
            }
        }

        binding.actDay.setAdapter(dayAdapter)
        binding.actDay.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) binding.actDay.showDropDown() }
        binding.actDay.setOnItemClickListener { parent, _, position, _ ->
            if (parent.getItemAtPosition(position)
                    .toString() != view.context.getString(R.string.do_not_selected)
            ) {
                // The picked item is compared with the dayValues strings, so the codes depend on
                // those labels being distinct.
                when (parent.getItemAtPosition(position)) {
                    getString(R.string.odd_days) -> {
                        days = 1
                        binding.llDays.isVisible = false
                    }

                    getString(R.string.even_days) -> {
                        days = 2
                        binding.llDays.isVisible = false
                    }

                    getString(R.string.weekends) -> {
                        days = 3
                        binding.llDays.isVisible = false
                    }

                    getString(R.string.every_day) -> {
                        days = 4
                        binding.llDays.isVisible = false
                    }

                    // "Other" shows the weekday row and keeps the earlier day choices, since
                    // getOrPut only adds keys that are missing.
                    getString(R.string.other) -> {
                        days = 5
                        binding.llDays.isVisible = true
                        // Every weekday key 1..7 is set to unselected the first time "other" is
                        // chosen. selected() reads these keys with !!, so they must exist before
                        // any day view is clicked.
                        for (i in 1..7) {
                            selectedLessonDays.getOrPut(i) { false }
                        }
                        // Each day view toggles through selected() and then check() adjusts the
                        // summary for the all-seven and none cases; picking "other" again replaces
                        // these listeners rather than stacking them.
                        binding.mon.onClick {
                            selected(it).apply {
                                check()
                            }
                        }
                        binding.tue.onClick {
                            selected(it).apply {
                                check()
                            }
                        }
                        binding.wed.onClick {
                            selected(it).apply {
                                check()
                            }
                        }
                        binding.thu.onClick {
                            selected(it).apply {
                                check()
                            }
                        }
                        binding.fri.onClick {
                            selected(it).apply {
                                check()
                            }
                        }
                        binding.sat.onClick {
                            selected(it).apply {
                                check()
                            }
                        }
                        binding.sun.onClick {
                            selected(it).apply {
                                check()
                            }
                        }

                    }
                }


            } else {
                // Clearing the choice drops the explicit weekdays and sets the code back to 0,
                // which save rejects.
                exactDays = arrayListOf()
                days = 0
            }
        }
        // Rooms follow the same load rule as teachers, fetched when missing or when the activity's
        // getRoom flag is set, and the flag is then cleared.
        if ((requireActivity() as MainActivity).getRooms().value == null) (requireActivity() as MainActivity).rooms()
        if ((requireActivity() as MainActivity).getRoom) {
            (requireActivity() as MainActivity).rooms()
            (requireActivity() as MainActivity).getRoom = false
        }
        roomAdapter.clear()
        binding.actRoom.setAdapter(roomAdapter)
        binding.actRoom.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) binding.actRoom.showDropDown() }
        binding.actRoom.setOnItemClickListener { parent, _, position, _ ->
            if (parent.getItemAtPosition(position)
                    .toString() != view.context.getString(R.string.do_not_selected)
            ) {
                val label = parent.getItemAtPosition(position).toString()
                // Same label lookup as courses: the first room with that name, or 0 when none
                // matches.
                roomId = (requireActivity() as MainActivity).getRooms().value?.data
                    ?.firstOrNull { it.name == label }?.id ?: 0L
            } else {
                roomId = 0L
            }
        }

        // The end picker stays hidden until a start date is picked, because its minimum date is
        // derived from lessonStartPost.
        binding.tvLessonEnds.isVisible = false
        binding.tvLessonStarts.onClick {
            CalendarNewClass(requireContext()).apply {
                show()
                // The dialog reports a picked date twice: one listener gives the text shown on the
                // label, the other gives the form kept for the request and for the end date limit.
                onDateSelectedListenerOtherFormat { date ->
                    lessonStart = date
                    this@AddGroupFragment.binding.tvLessonStarts.text =
                        view.context.getString(R.string.lesson_starts_in, date)
                    this@AddGroupFragment.binding.tvLessonEnds.isVisible = true
                }

                onDateSelectedListener { date ->
                    lessonStartPost = date
                }
            }
        }
        binding.tvLessonEnds.onClick {
            CalendarNewClass(requireContext()).apply {
                show()
                // the end date can only be picked from the day after the start date on
                binding.cvCalendar.minDate = calendarHelper.convertMills(
                    (lessonStartPost.substring(0, 8) + (1 + lessonStartPost.substring(8, 10)
                        .let {
                            if (it[0] == '0') it[1]
                            else it
                        }.toString().toInt()).toString().run {
                        if (this.length != 2) "0$this"
                        else this
                    })
                )
                // Picking an end date does not move the start limit; a new start date only changes
                // the next end picker's minimum.
                onDateSelectedListenerOtherFormat { date ->
                    lessonEnd = date
                    this@AddGroupFragment.binding.tvLessonEnds.text =
                        view.context.getString(R.string.lesson_ends_in, date)
                }
                onDateSelectedListener { date ->
                    lessonEndPost = date
                }
            }
        }
        binding.actionBar.tvSave.onClick {
            // Hours and minutes are zero-padded to two digits, so 9 h 5 min becomes "09:05".
            groupTime = "${if (binding.tpTime.hour < 10) "0${binding.tpTime.hour}" else "${binding.tpTime.hour}"}:${if (binding.tpTime.minute < 10) "0${binding.tpTime.minute}" else "${binding.tpTime.minute}"}"
            val group = binding.etGroupName.text.toString()
            // Submission needs every id set, a day code, a time other than midnight and both
            // request dates; the group name is not checked and may be empty.
            if (
                courseId != 0L && teacherId != 0L && days != 0 && roomId != 0L
                && groupTime != "00:00" && lessonStartPost.isNotEmpty() && lessonEndPost.isNotEmpty()
            ) {
                // For "other", exactDays is rebuilt from scratch on each tap. The flags map keeps
                // insertion order, and getOrPut added keys 1..7 in order, so the strings come out
                // in weekday order.
                if (days == 5) {
                    exactDays = arrayListOf()
                    for ((day, selected) in selectedLessonDays) {
                        if (selected) {
                            exactDays.add(dayValuesSender[day]!!)
                        }
                    }
                    if (exactDays.isNotEmpty()) {
                        // All seven days ticked is sent as the every-day code 4 with an empty
                        // exact_days list, the same as picking "every day".
                        if (exactDays.size == 7) {
                            days = 4
                            exactDays = arrayListOf()
                        }
                        viewModel.addGroup(
                            Group(
                                days = days,
                                exact_days = exactDays,
                                lesson_start_time = groupTime,
                                course_id = courseId,
                                branch_id = settings.branchId,
                                room_id = roomId,
                                group_start_date = lessonStartPost,
                                group_end_date = lessonEndPost,
                                teacher = Teacher(
                                    id = teacherId,
                                    1L
                                ),
                                name = group,
                                status = 2,
                                type = 1,
                                student_count = 0
                            )
                        )
                    } else {
                        // "Other" with no weekday ticked blocks submission.
                        val message = getString(R.string.do_not_selected_day)
                        showSnackBar(message)
                    }
                } else {
                    viewModel.addGroup(
                        Group(
                            days = days,
                            lesson_start_time = groupTime,
                            course_id = courseId,
                            branch_id = settings.branchId,
                            room_id = roomId,
                            group_start_date = lessonStartPost,
                            group_end_date = lessonEndPost,
                            teacher = Teacher(
                                id = teacherId,
                                1L
                            ),
                            name = group,
                            status = 2,
                            type = 1,
                            student_count = 0
                        )
                    )
                }
            } else {
                // Each missing field gets its own snackbar, checked from the bottom of the form
                // upward; every later show() replaces the earlier snackbar, so the one that stays
                // up is for the topmost missing field.
                if (groupTime == "00:00") {
                    val message = getString(R.string.time_required)
                    showSnackBar(message)
                }
                if (lessonEndPost.isEmpty()) {
                    val message = getString(R.string.end_date_required)
                    showSnackBar(message)
                }
                if (lessonStartPost.isEmpty()) {
                    val message = getString(R.string.start_date_required)
                    showSnackBar(message)
                }
                if (roomId == 0L) {
                    val message = view.context.getString(R.string.do_not_selected_room)
                    showSnackBar(message)
                }
                if (days == 0) {
                    val message = view.context.getString(R.string.do_not_selected_day)
                    showSnackBar(message)
                }
                if (teacherId == 0L) {
                    val message = view.context.getString(R.string.do_not_selected_teacher)
                    showSnackBar(message)
                }
                if (courseId == 0L) {
                    val message = view.context.getString(R.string.do_not_selected_course)
                    showSnackBar(message)
                }
            }
        }
    }

    /**
     * Shows a full-width snackbar centred at the bottom, anchored through tvLessonEnds to find a
     * parent. The cast needs the snackbar's view to carry FrameLayout.LayoutParams, or it throws.
     */
    private fun showSnackBar(message: String) {
        Snackbar.make(binding.tvLessonEnds, message, Snackbar.LENGTH_SHORT).also { snackbar ->
            (snackbar.view.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }.also { lp ->
                snackbar.view.layoutParams = lp
            }
        }.show()
    }

    /**
     * Toggles one weekday view: reads its label and integer tag, flips selectedLessonDays for that
     * tag, and adds the label to lessonDays or removes it. The !! needs the tag to have been
     * pre-filled when "other" was chosen.
     */
    private fun selected(it: View) {
        val text = (it as TextView).text.toString()
        val tag = it.tag.toString().toInt()
        if (selectedLessonDays[tag]!!) {
            it.setBackgroundResource(0)
            lessonDays.remove(tag)
            selectedLessonDays[tag] = false
        } else {
            it.setBackgroundResource(R.drawable.selected)
            lessonDays[tag] = text
            selectedLessonDays[tag] = true
        }
        // Sorting before the summary is built keeps it in tag order whatever order the days were
        // clicked in.
        sort()
        binding.tvDates.visibility(true)
        // The map's values print as "[Mon, Wed]", and cutting off the first and last characters
        // leaves "Mon, Wed".
        binding.tvDates.text =
            lessonDays.values.toString().substring(1, lessonDays.values.toString().length - 1)
        // Scrolls to the bottom so the summary under the day row can be seen.
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Runs after selected(): all seven ticked replaces the list with the every-day label, and none
     * ticked clears and hides the summary.
     */
    private fun check() {
        if (lessonDays.size == 7) {
            binding.tvDates.text = getString(R.string.every_day)
        }
        if (lessonDays.isEmpty()) {
            binding.tvDates.text = ""
            binding.tvDates.visibility(false)
        }
    }

    private fun sort() {
        // toSortedMap returns a new map ordered by key, so lessonDays is replaced rather than
        // sorted in place.
        lessonDays = lessonDays.toSortedMap()
    }

    /**
     * Observes the activity's shared teacher, course and room lists and this screen's group
     * result, all bound to the view lifecycle. Each shows the progress indicator while loading and
     * hides it on success or error.
     */
    private fun setUpObservers() {
        (requireActivity() as MainActivity).viewModel.teacherList.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }

                ResourceState.SUCCESS -> {
                    hideProgress()
                    allTeachers.clear()
                    // A success is expected to carry data; the !! throws if it does not.
                    response.data!!.forEach {
                        // A teacher with no name is listed by its id as text, and the teacher item
                        // click handler matches on the same rule.
                        allTeachers.add(it.name ?: it.id.toString())
                    }
                }

                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(this, response.message)
                }
                else -> {

                }
            }
        }
        (requireActivity() as MainActivity).viewModel.courseList.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }

                ResourceState.SUCCESS -> {
                    hideProgress()
                    // Course names are appended to allCourses as they arrive, and the list is then
                    // cleared only when the view is created again.
                    response.data!!.forEach {
                        allCourses.add(it.name)
                    }
                }

                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(this, response.message.toString())
                }
                else -> {

                }
            }
        }
        (requireActivity() as MainActivity).viewModel.roomList.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }

                ResourceState.SUCCESS -> {
                    hideProgress()
                    // The room list is rebuilt from scratch on each success, so repeated
                    // deliveries do not pile up entries.
                    allRooms.clear()
                    response.data!!.forEach {
                        allRooms.add(it.name)
                    }
                }

                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(this, response.message)
                }
                else -> {

                }
            }
        }
        // Result of addGroup: on success a confirmation is shown and the screen pops back to the
        // previous destination.
        viewModel.group.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }

                ResourceState.SUCCESS -> {
                    hideProgress()
                    // view is non-null here because the observer is tied to viewLifecycleOwner,
                    // which delivers only while the view exists.
                    showMessage(this, view?.context!!.getString(R.string.added_successfully))
                    navController.popBackStack()
                }

                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(this, response.message)
                }
                else -> {

                }
            }
        }
    }
}
