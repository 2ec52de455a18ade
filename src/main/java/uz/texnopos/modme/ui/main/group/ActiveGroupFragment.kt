/*
 * Shows a paged list of groups and lets the user narrow it by status, course, teacher, weekday
 * code and date range. Each filter choice is written as a string into the injected TempParams and
 * is followed by a refresh of the paging adapter. Filters are not passed to the pager directly.
 * onViewCreated builds the dialogs, wires the listeners and starts collecting the paging flow. The
 * observers fill the course and teacher label lists, and onResume binds the dropdowns to those
 * lists. clearPage resets the local selections, the chips and TempParams; it runs on every stop
 * and after a successful archive or delete.
 */
package uz.texnopos.modme.ui.main.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.paging.LoadState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.MainActivity
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.extensions.snackBarWithAction
import uz.texnopos.modme.data.model.response.CourseResponse
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.data.model.response.TeacherResponse
import uz.texnopos.modme.databinding.DialogDeleteBinding
import uz.texnopos.modme.databinding.DialogGroupSortBinding
import uz.texnopos.modme.databinding.FragmentGroupActiveBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams
import uz.texnopos.modme.ui.main.MainFragmentDirections
import uz.texnopos.modme.ui.main.app_admin.AdminAppMainFragmentDirections
import uz.texnopos.modme.ui.main.dialog.CalendarNewClass

class ActiveGroupFragment : BaseFragment(R.layout.fragment_group_active) {

    /**
     * Bound in onViewCreated; any member that reads it before then throws
     * UninitializedPropertyAccessException, so listeners and observers must only be set up after
     * that point.
     */
    private lateinit var binding: FragmentGroupActiveBinding
    /**
     * Bound to a view inflated once per view creation; the same view is handed to sortDialog each
     * time the filter button is tapped.
     */
    private lateinit var sortBinding: DialogGroupSortBinding
    internal lateinit var sortDialog: BottomSheetDialog
    internal lateinit var navController: NavController
    internal val viewModel: GroupViewModel by viewModel()
    private val settings: Settings by inject()
    private val tempParams: TempParams by inject()
    /**
     * Property initializers run in declaration order, so reading settings here resolves the
     * injected Settings when the fragment instance is built, before any view exists.
     */
    internal val pageAdapter = GroupPagingAdapter(GroupPagingAdapter.UserComparator, settings)
    internal lateinit var bottomSheetDelete: BottomSheetDialog
    private lateinit var arrayAdapter: ArrayAdapter<String>
    private lateinit var courseAdapter: ArrayAdapter<String>
    private lateinit var teacherAdapter: ArrayAdapter<String>
    private lateinit var daysAdapter: ArrayAdapter<String>
    private var groupStatuses = ArrayList<String>()
    private val courseList = ArrayList<String>()
    /**
     * Keyed by course name, the same string shown in the dropdown; a later course with an equal
     * name replaces the earlier entry.
     */
    private val courseMap = LinkedHashMap<String, CourseResponse>()
    /**
     * Ordered selection used to rebuild the course chips; the membership check in the dropdown
     * listener keeps each course in it at most once.
     */
    private var selectedCourse = mutableListOf<CourseResponse>()
    private val teacherList = ArrayList<String>()
    private val teacherMap = LinkedHashMap<String, TeacherResponse>()
    private var selectedTeacher = mutableListOf<TeacherResponse>()
    private val daysList = ArrayList<String>()
    private var selectedDays = mutableListOf<String>()

    /**
     * Comma-joined id strings copied into TempParams; for example, selecting courses with ids 4
     * and 9 yields "4,9".
     */
    private var courseId = ""
    private var teacherId = ""
    private var days = ""

    /**
     * Order matters: the dialogs and navController must exist before the listeners below use them,
     * and the default status is stored before loadData starts collecting.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentGroupActiveBinding.bind(view)
        // Inflated without a parent because the view becomes the content of a BottomSheetDialog
        // rather than part of this fragment's layout.
        val viewSort = layoutInflater.inflate(R.layout.dialog_group_sort, null)
        sortBinding = DialogGroupSortBinding.bind(viewSort)
        sortDialog = BottomSheetDialog(requireContext())
        bottomSheetDelete = BottomSheetDialog(requireContext())
        // Uses the nav controller of the activity's fcvMain host, not this fragment's own, so the
        // detail screen opens in the host that holds the main screens.
        navController = Navigation.findNavController(requireActivity(),R.id.fcvMain)
        // Cleared first so a recreated view does not append a second set; the order here fixes the
        // day codes described at createDaysChip.
        daysList.apply {
            clear()
            add(getString(R.string.odd_days))
            add(getString(R.string.even_days))
            add(getString(R.string.weekends))
            add(getString(R.string.every_day))
            add(getString(R.string.other))
        }

        binding.recyclerView.adapter = pageAdapter
        // Collection runs only while the view is at least STARTED and restarts when it returns;
        // collectLatest drops handling of an older load state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                pageAdapter.loadStateFlow.collectLatest { loadStates ->
                    with(binding) {
                        loading.isVisible = loadStates.refresh is LoadState.Loading
                    }
                    // Each refresh error emission shows a snackbar whose action retries through
                    // refreshData.
                    if (loadStates.refresh is LoadState.Error) {
                        getString(R.string.something_error).snackBarWithAction(
                            binding.recyclerView,
                            getString(R.string.retry)
                        ) { refreshData() }
                    }
                }
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is stopped at once; the loading view driven by the refresh load
            // state is the progress the user sees.
            binding.swipeRefreshLayout.isRefreshing = false
            refreshData()
        }
        binding.actionBar.apply {

            // Passing false stops the dropdown from filtering its items by this text, so the field
            // keeps its title while all statuses stay selectable.
            actGroupStatus.setText(getString(R.string.groups), false)
            // The default chip matches status "2", which is stored in TempParams at the end of
            // onViewCreated.
            addNewChipGroup(getString(R.string.group_status_1))
            actGroupStatus.setOnItemClickListener { parent, _, position, _ ->
                val selectedStatus = parent.getItemAtPosition(position).toString()
                // Map the selected status label to the status code used by the filter
                val groupStatus = if (selectedStatus == getString(R.string.group_status_1)) {
                    // For example, group_status_2 maps to 3; any other label, group_status_3
                    // included, falls through to 4.
                    2
                } else if (selectedStatus == getString(R.string.group_status_2)) {
                    3
                } else {
                    4
                }
                actGroupStatus.setText(getString(R.string.groups), false)
                // Only one status chip is kept: the old one is removed before the chip for the new
                // choice is added.
                chipGroup.removeAllViews()
                addNewChipGroup(selectedStatus)
                tempParams.groupStatus = groupStatus.toString()
                refreshData()
            }
            filter.onClick {
                // The same viewSort is set as content on every tap, so the dialog is dismissed
                // first.
                sortDialog.dismiss()
                sortDialog.apply {
                    setContentView(viewSort)
                    show()
                }
                sortBinding.apply {
                    actTeacher.setText(getString(R.string.select_teacher), false)
                    actCourse.setText(getString(R.string.sort_by_course), false)
                    actDays.setText(getString(R.string.select_day), false)
                    // Listeners are assigned again on every open; each assignment replaces the
                    // previous one, so handlers do not pile up.
                    actionBar.btnHome.onClick {
                        sortDialog.dismiss()
                    }
                    actCourse.setOnItemClickListener { parent, _, position, _ ->
                        val selectedCourse = parent.getItemAtPosition(position).toString()
                        actCourse.setText(getString(R.string.sort_by_course), false)
                        if (selectedCourse != "") {
                            val course = courseMap[selectedCourse]
                            // A course already chosen is not added twice, but the chips are still
                            // rebuilt, which triggers another refresh.
                            if (course !in this@ActiveGroupFragment.selectedCourse) {
                                this@ActiveGroupFragment.selectedCourse.add(course!!)
                            }
                            createCourseChip()
                        }
                    }

                    actTeacher.setOnItemClickListener { parent, _, position, _ ->
                        val selectedTeacher = parent.getItemAtPosition(position).toString()
                        actTeacher.setText(getString(R.string.select_teacher), false)
                        if (selectedTeacher != "") {
                            val teacher = teacherMap[selectedTeacher]
                            if (teacher !in this@ActiveGroupFragment.selectedTeacher) {
                                this@ActiveGroupFragment.selectedTeacher.add(teacher!!)
                            }
                            createTeacherChip()
                        }
                    }
                    // Day choices are stored as their labels; createDaysChip turns them into
                    // codes.
                    actDays.setOnItemClickListener { parent, _, position, _ ->
                        actDays.setText(getString(R.string.select_day), false)
                        val selectedDay = parent.getItemAtPosition(position).toString()
                        if (selectedDay != "") {
                            if (selectedDay !in selectedDays) {
                                selectedDays.add(selectedDay)
                            }
                            createDaysChip()
                        }
                    }
                    etDateFrom.onClick {
                        // Two callbacks: one fills the text field, the other stores the value in
                        // TempParams and reloads the list.
                        CalendarNewClass(requireContext()).apply {
                            show()
                            onDateSelectedListenerOtherFormat { etDateFrom.setText(it) }
                            onDateSelectedListener {
                                tempParams.groupDateStart = it
                                refreshData()
                            }
                        }
                    }
                    etDateTo.onClick {
                        CalendarNewClass(requireContext()).apply {
                            show()
                            onDateSelectedListenerOtherFormat { etDateTo.setText(it) }
                            onDateSelectedListener {
                                tempParams.groupDateEnd = it
                                refreshData()
                            }
                        }
                    }
                }
            }
        }

        // The profile is parsed once from the stored JSON. Only the first role decides the
        // destination: id 1 uses the main-screen action, id 2 uses the admin-screen action, and
        // any other id leaves a click with no effect.
        val user = Gson().fromJson(settings.userData, ProfileResponse::class.java)
        pageAdapter.setOnGroupItemClickListener { group ->
            if (user.roles[0].id==1){
                val action = MainFragmentDirections.actionMainFragmentToGroupDetailFragment(group.id.toString())
                navController.navigate(action)
            }
            if (user.roles[0].id==2){
                val action = AdminAppMainFragmentDirections.actionAdminAppMainFragmentToGroupDetailFragment(group.id.toString())
                navController.navigate(action)
            }

        }
        // Deletion happens in two stages. A group whose status is not 3 is first archived: its
        // status is set to 3 on the object and sent. A group already at status 3 is deleted
        // outright.
        pageAdapter.setOnGroupDeleteItemClickListener { group ->
            bottomSheetDelete.dismiss()
            // A fresh dialog view is inflated for each request, so the buttons are bound to the
            // group of this click.
            val view = layoutInflater.inflate(R.layout.dialog_delete, null)
            val bindingDelete = DialogDeleteBinding.bind(view)
            bottomSheetDelete.apply {
                setContentView(view)
                show()
            }
            bindingDelete.apply {
                tvDescription.text = getString(R.string.delete_str_without_user)
                btnAllow.onClick {
                    bottomSheetDelete.dismiss()
                    if (group.status != 3) {
                        group.status = 3
                        viewModel.groupArchive(group, group.id)
                    } else {
                        viewModel.deleteGroup(group.id)

                    }
                }
                btnCancel.onClick {
                    bottomSheetDelete.dismiss()
                }
            }
        }



        // The activity is asked to load courses when it holds none yet, or when its getCourse flag
        // is set; the flag is cleared after the reload. Both checks can pass in one run.
        if ((requireActivity() as MainActivity).getCourses().value == null) {
            (requireActivity() as MainActivity).courses()
        }
        if ((requireActivity() as MainActivity).getCourse) {
            (requireActivity() as MainActivity).courses()
            (requireActivity() as MainActivity).getCourse = false
        }
        // Same two-step check for teachers, using the getTeacher flag.
        if ((requireActivity() as MainActivity).getTeachers().value == null) {
            (requireActivity() as MainActivity).teachers()
        }
        if ((requireActivity() as MainActivity).getTeacher) {
            (requireActivity() as MainActivity).teachers()
            (requireActivity() as MainActivity).getTeacher = false
        }

        tempParams.groupStatus = "2"
        loadData()
        // Observers use viewLifecycleOwner, so each recreated view registers fresh ones and the
        // old ones are dropped with the old view.
        setUpObservers()
    }

    /**
     * The teacher and course observers only fill label lists and maps; the list shown comes from
     * the paging adapter. The archive and delete observers reset the screen on success.
     */
    private fun setUpObservers() {
        (requireActivity() as MainActivity).viewModel.teacherList.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // A teacher without a name is listed under its id, so the label and the
                    // teacherMap key agree with addTeacherChip. Each success replaces the names.
                    teacherList.clear()
                    it.data?.forEach { teacher ->
                        val name = teacher.name ?: teacher.id.toString()
                        teacherList.add(name)
                        teacherMap[name] = teacher
                    }
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    // ERROR hides the progress started by LOADING, so a failure does not leave the
                    // indicator on.
                    showMessage(it.message)
                }
                else -> {}
            }
        }
        (requireActivity() as MainActivity).viewModel.courseList.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // Course names are both the dropdown labels and the courseMap keys; each
                    // success replaces them.
                    courseList.clear()
                    it.data?.forEach { course ->
                        courseList.add(course.name)
                        courseMap[course.name] = course
                    }

                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message.toString())
                }
                else -> {}
            }
        }
        // On success the refresh is requested first, and clearPage then resets TempParams and
        // every chip.
        viewModel.archive.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }
                ResourceState.SUCCESS -> {
                    hideProgress()
                    refreshData()
                    clearPage()
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
                else -> {}
            }
        }
        viewModel.deleteGroup.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }
                ResourceState.SUCCESS -> {
                    hideProgress()
                    refreshData()
                    clearPage()
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Closing this chip clears the status filter to an empty string and reloads the list.
     * Inflation errors are caught and shown as a message.
     */
    private fun addNewChipGroup(groupName: String) {
        try {
            val chip = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_chip, binding.actionBar.chipGroup, false) as Chip
            chip.text = groupName
            binding.actionBar.chipGroup.addView(chip)
            chip.setOnCloseIconClickListener {
                binding.actionBar.chipGroup.removeAllViews()
                tempParams.groupStatus = ""
                refreshData()
            }
        } catch (ex: Exception) {
            showMessage(ex.localizedMessage)
        }
    }

    /**
     * Rebuilds all course chips from selectedCourse and recomputes courseId from scratch, so
     * removing one course never leaves a stale id in the string.
     */
    private fun createCourseChip() {
        sortBinding.chipCourse.removeAllViews()
        courseId = ""
        addCourseChip(selectedCourse)
    }

    /**
     * Each chip appends its id and pushes the partial string to TempParams with a refresh, so n
     * courses cause n refreshes. For ids 4 then 9, the pushed strings are "4" then "4,9".
     */
    private fun addCourseChip(course: MutableList<CourseResponse>) {
        course.forEach { filter ->
            try {
                val chip = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_chip, sortBinding.chipCourse, false) as Chip
                chip.apply {
                    text = filter.name
                    sortBinding.chipCourse.addView(this)
                    courseId += (if (courseId.isEmpty()) {
                        filter.id
                    } else {
                        ",${filter.id}"
                    }).toString()
                }
                tempParams.groupCourseId = courseId
                refreshData()
                // The course is removed and the chips are rebuilt, which already recomputes
                // courseId; the loop below recomputes the same string from the remaining
                // selection.
                chip.setOnCloseIconClickListener {
                    selectedCourse.remove(filter)
                    createCourseChip()
                    courseId = ""
                    selectedCourse.forEach {
                        courseId += if (courseId.isEmpty()) it.id.toString() else ",${it.id}"
                    }
                    tempParams.groupCourseId = courseId
                    refreshData()
                }
            } catch (ex: Exception) {
                showMessage(ex.localizedMessage)
            }
        }
    }

    private fun createTeacherChip() {
        sortBinding.chipTeacher.removeAllViews()
        teacherId = ""
        addTeacherChip(selectedTeacher)
    }

    /**
     * Same flow as addCourseChip. A teacher without a name is labelled by its id, matching the
     * keys the teacher observer stores.
     */
    private fun addTeacherChip(teacher: MutableList<TeacherResponse>) {
        teacher.forEach { filter ->
            try {
                val chip = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_chip, sortBinding.chipTeacher, false) as Chip
                val teacherName = filter.name ?: filter.id.toString()
                chip.apply {
                    text = teacherName
                    sortBinding.chipTeacher.addView(this)
                    teacherId += if (teacherId.isEmpty()) filter.id.toString() else ",${filter.id}"
                    // The close handler is set inside apply, but it acts like the course one:
                    // remove, rebuild, recompute the ids, refresh.
                    chip.setOnCloseIconClickListener {
                        selectedTeacher.remove(filter)
                        createTeacherChip()
                        teacherId = ""
                        selectedTeacher.forEach {
                            teacherId += if (teacherId.isEmpty()) it.id.toString() else ",${it.id}"
                        }
                        tempParams.groupTeacherId = teacherId
                        refreshData()
                    }
                }
                tempParams.groupTeacherId = teacherId
                refreshData()
            } catch (ex: Exception) {
                showMessage(ex.localizedMessage)
            }
        }
    }

    /**
     * Days are sent by their codes, the label's place in daysList plus one (odd days 1 … other 5).
     */
    private fun createDaysChip() {
        sortBinding.chipDays.removeAllViews()
        // Codes follow the order of selection, not the order of daysList: choosing weekends and
        // then odd days gives "3,1".
        days = selectedDays.joinToString(",") { (daysList.indexOf(it) + 1).toString() }
        tempParams.groupDays = days
        refreshData()
        selectedDays.forEach { day ->
            val chip = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_chip, sortBinding.chipDays, false) as Chip
            chip.text = day
            sortBinding.chipDays.addView(chip)
            // Removing a day calls this method again, which resends the shortened code string and
            // refreshes.
            chip.setOnCloseIconClickListener {
                selectedDays.remove(day)
                createDaysChip()
            }
        }
    }

        /**
         * Resets every filter to the defaults: status "2", no course, teacher, days or dates. The
         * selection lists are replaced with new empty ones, and the listeners read the properties,
         * so they see the new lists. This method does not refresh the list by itself.
         */
        private fun clearPage() {
        days = ""
        courseId = ""
        teacherId = ""
        tempParams.apply {
            groupCourseId = courseId
            groupDays = days
            groupTeacherId = teacherId
            groupStatus = "2"
            groupDateStart = ""
            groupDateEnd = ""
        }
        binding.actionBar.chipGroup.removeAllViews()
        // Restores the default status chip that matches groupStatus "2".
        addNewChipGroup(getString(R.string.group_status_1))
        selectedDays = ArrayList()
        selectedTeacher = ArrayList()
        selectedCourse = ArrayList()
        sortBinding.apply {
            chipCourse.removeAllViews()
            chipDays.removeAllViews()
            chipTeacher.removeAllViews()
            etDateFrom.setText("")
            etDateTo.setText("")
        }
    }

    /**
     * Each call starts another collector, so it is called once per view, from onViewCreated.
     * collectLatest cancels submission of an older PagingData when a newer one is emitted.
     */
    fun loadData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.flow.collectLatest {
                    pageAdapter.submitData(it)
                }
            }
        }
    }

    /**
     * Reloads from the first page; the paging adapter is the only path by which filter changes
     * reach the list.
     */
    private fun refreshData() {
        pageAdapter.refresh()
    }

    /**
     * The adapters are rebuilt on every resume over groupStatuses, courseList, teacherList and
     * daysList as they stand at that point.
     */
    override fun onResume() {
        super.onResume()
        groupStatuses = ArrayList()
        groupStatuses.apply {
            add(getString(R.string.group_status_1))
            add(getString(R.string.group_status_2))
            add(getString(R.string.group_status_3))
        }
        arrayAdapter =
            ArrayAdapter(requireContext(), R.layout.item_spinner, groupStatuses)
        binding.actionBar.actGroupStatus.setAdapter(arrayAdapter)
        courseAdapter = ArrayAdapter(
            requireContext(), R.layout.item_spinner, courseList
        )
        sortBinding.actCourse.setAdapter(courseAdapter)
        teacherAdapter = ArrayAdapter(
            requireContext(), R.layout.item_spinner, teacherList
        )
        sortBinding.actTeacher.setAdapter(teacherAdapter)
        daysAdapter = ArrayAdapter(
            requireContext(), R.layout.item_spinner, daysList
        )
        sortBinding.actDays.setAdapter(daysAdapter)
    }

    /**
     * On every stop the filters are cleared and a reload is requested, so on return the list shows
     * the default status with no course, teacher, day or date filters.
     */
    override fun onStop() {
        super.onStop()
        clearPage()
        refreshData()
    }
}
