/*
 * Shows a paged, searchable list of students with filters by course, student status and finance.
 * Picked filter labels are kept in the selected lists and shown as chips in two groups, one in the
 * sort dialog and one on the main screen. Rebuilding the dialog group turns the labels into
 * comma-joined codes and writes them to tempParams, and then every change calls
 * pageAdapter.refresh(). Item clicks open detail, payment, phone or delete flows. Onstop refreshes
 * and then clears every filter, and the next onViewCreated resets the fields again.
 */
package uz.texnopos.modme.ui.main.student

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.google.gson.GsonBuilder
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
import uz.texnopos.modme.data.model.response.CourseResponse
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.data.model.response.student.Data
import uz.texnopos.modme.databinding.DialogDeleteBinding
import uz.texnopos.modme.databinding.DialogStudentSortBinding
import uz.texnopos.modme.databinding.FragmentStudentBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams
import uz.texnopos.modme.ui.main.MainFragmentDirections
import uz.texnopos.modme.ui.main.app_admin.AdminAppMainFragmentDirections

/**
 * The view is set up in onViewCreated, the dropdown adapters are attached in onResume, and the
 * filters are wiped in onStop. Fields live on the fragment instance, so they persist while its
 * view is destroyed and recreated.
 */
class StudentFragment : BaseFragment(R.layout.fragment_student) {
    private lateinit var binding: FragmentStudentBinding
    private lateinit var sortBinding: DialogStudentSortBinding
    /**
     * Both dialogs are created once per view in onViewCreated and reused on every open, with their
     * content view replaced each time.
     */
    internal lateinit var sortDialog: BottomSheetDialog
    internal lateinit var bottomSheetDelete: BottomSheetDialog
    internal lateinit var navController: NavController
    /**
     * Comes from the activity's fcvMain host and is used for the detail and payment screens, while
     * navController, this fragment's own, is used only to pop back.
     */
    private lateinit var parentNavController: NavController

    internal val viewModel by viewModel<StudentViewModel>()
    private val settings by inject<Settings>()
    private val tempParams by inject<TempParams>()

    // filter parameters
    private var courseId = ""
    /**
     * Comma-joined finance codes, for example "debtors,positive_balance"; it is rebuilt from
     * selectedFinance by addFinanceChip.
     */
    private var financePost = ""
    /**
     * True means the title is shown and the search field hidden; btnHome pops back only in this
     * state, otherwise it closes search.
     */
    internal var image = true
    /**
     * Comma-joined status codes taken from studentStatusMap; courseId holds course ids joined the
     * same way.
     */
    private var statuses = ""
    private var searchText = ""

    /**
     * Belongs to the fragment instance, so it outlives each view; rcvStudent is re-attached to it
     * in onViewCreated.
     */
    internal val pageAdapter = StudentPagingAdapter(StudentPagingAdapter.UserComparator)

    // course adapter parameters
    private lateinit var courseAdapter: ArrayAdapter<String>
    /**
     * Backs courseAdapter; the observer in setUpObservers clears and refills it on each successful
     * course load.
     */
    private val courseList: ArrayList<String> = arrayListOf()
    /**
     * Keyed by course name, so two courses with the same name keep only the later one.
     */
    private val courseMap: MutableMap<String, CourseResponse> = mutableMapOf()
    /**
     * Order of selection is the order of the chips and of the ids in courseId.
     */
    private var selectedCourse: MutableList<CourseResponse> = mutableListOf()

    // student status adapter
    private lateinit var studentStatusAdapter: ArrayAdapter<String>
    private val studentStatusList: ArrayList<String> = arrayListOf()
    /**
     * Maps each displayed status label to the code that goes into statuses; financeMap does the
     * same for finance labels.
     */
    private val studentStatusMap: MutableMap<String, String> = mutableMapOf()
    private var selectedStudentStatus: MutableList<String> = mutableListOf()

    // finance adapter
    private lateinit var financeAdapter: ArrayAdapter<String>
    private val financeList: ArrayList<String> = arrayListOf()
    private val financeMap: MutableMap<String, String> = mutableMapOf()
    private var selectedFinance: MutableList<String> = mutableListOf()

    /**
     * type chooses which filter group gets an automatic chip, and text is the label placed in that
     * group.
     */
    private val args: StudentFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //init main parameters
        image = true
        courseId = ""
        financePost = ""
        statuses = ""
        searchText = ""

        binding = FragmentStudentBinding.bind(view)
        // Inflated once per view; the same sortView is set into sortDialog on every filter click,
        // so the dialog chip groups keep their state between opens.
        val sortView = layoutInflater.inflate(R.layout.dialog_student_sort, null)
        sortBinding = DialogStudentSortBinding.bind(sortView)
        binding.rcvStudent.adapter = pageAdapter

        // show the empty animation while the list has nothing to display
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops the handling of an older state when a new one arrives; the
                // empty animation shows only when refresh has finished and no items exist.
                pageAdapter.loadStateFlow.collectLatest { loadState ->
                    binding.lavEmpty.isVisible =
                        loadState.refresh is LoadState.NotLoading && pageAdapter.itemCount == 0
                }
            }
        }

        //detail student
        pageAdapter.setOnItemClickedListener {
            // Settings.userData is parsed on every click and only the first role is checked: id 1
            // routes through MainFragmentDirections, id 2 through AdminAppMainFragmentDirections,
            // and any other id does nothing.
            val struct = Gson().fromJson(settings.userData, ProfileResponse::class.java)
            if (struct.roles[0].id == 1) {
                val action = MainFragmentDirections.actionMainFragmentToStudentDetailFragment(
                    it.id.toString()
                )
                parentNavController.navigate(action)
            }
            if (struct.roles[0].id == 2) {
                val action =
                    AdminAppMainFragmentDirections.actionAdminAppMainFragmentToStudentDetailFragment(
                        it.id.toString()
                    )
                parentNavController.navigate(action)
            }
        }

        //call phone
        pageAdapter.setOnPhoneClickListener {
            settings.dialPhone(it.phone, requireActivity())
        }

        //add payment for student
        pageAdapter.setOnCashClickListener {
            // The tapped item is copied into a Data object and passed to the payment screen as a
            // pretty-printed JSON string argument.
            val jsonString = GsonBuilder().setPrettyPrinting().create().toJson(
                Data(
                    id = it.id,
                    name = it.name,
                    phone = it.phone,
                    balance = it.balance,
                    is_debtor = it.is_debtor,
                    groups = it.groups
                )
            )
            // Same role routing as the detail click, with the JSON string as the argument.
            val struct = Gson().fromJson(settings.userData, ProfileResponse::class.java)
            if (struct.roles[0].id == 1) {

                val action = MainFragmentDirections.actionMainFragmentToPaymentFragment(jsonString)
                parentNavController.navigate(action)
            }
            if (struct.roles[0].id == 2) {
                val action =
                    AdminAppMainFragmentDirections.actionAdminAppMainFragmentToPaymentFragment(
                        jsonString
                    )
                parentNavController.navigate(action)
            }
        }

        //delete item
        pageAdapter.setOnDeleteItemClickedListener { model ->
            bottomSheetDelete.dismiss()
            val view = layoutInflater.inflate(R.layout.dialog_delete, null)
            val binding = DialogDeleteBinding.bind(view)
            bottomSheetDelete.setContentView(view)
            bottomSheetDelete.show()
            binding.tvDescription.text = getString(R.string.delete_str, model.name)
            // Both click handlers receive this fragment; the confirm handler also receives the
            // tapped item.
            binding.btnAllow.onClick(DeleteConfirmClick(this, model))
            binding.btnCancel.onClick(CancelDeleteClick(this))
        }

        // Assigned after the delete listener is registered, which is fine because that listener
        // only runs on a later click.
        bottomSheetDelete = BottomSheetDialog(requireContext())
        navController = findNavController()
        parentNavController =
            Navigation.findNavController(
                requireActivity(),
                R.id.fcvMain
            )

        // swipe refresh layout
        binding.lavEmpty.playAnimation()
        // The spinner is turned off at once. Clearpage empties etSearch, which fires onTextChanged
        // and one refresh, and then refreshData runs again with every filter already cleared.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
            hideProgress()
            clearPage()
            refreshData()
        }

        sortDialog = BottomSheetDialog(requireContext())

        binding.actionBar.apply {
            actionBarTitle.text = getString(R.string.students)

            // filter
            filter.onClick {
                // Dismiss before setContentView so the reused dialog is not shown twice.
                sortDialog.dismiss()
                sortDialog.setContentView(sortView)
                sortDialog.show()

                // Passing false keeps the dropdown from filtering or opening, so the labels act
                // only as placeholders.
                sortBinding.actStudent.setText(getString(R.string.sort_by_status),false)
                sortBinding.actCourse.setText(getString(R.string.sort_by_course),false)
                sortBinding.actFinance.setText(getString(R.string.sort_by_finance),false)
                //navigate back
                sortBinding.actionBar.btnHome.onClick {
                    sortDialog.dismiss()
                }
                //course chip
                sortBinding.actCourse.setOnItemClickListener { parent, _, position, _ ->
                    val name = parent.getItemAtPosition(position).toString()
                    // The placeholder label is restored after each pick, so the field never keeps
                    // the chosen name.
                    sortBinding.actCourse.setText(getString(R.string.sort_by_course), false)
                    if (name != "") {
                        // The contains check ignores a course that is already selected, so each
                        // course shows at most one chip.
                        courseMap[name].apply {
                            if (!selectedCourse.contains(this)) {
                                selectedCourse.add(this!!)
                            }
                        }
                        // Order matters: createCourseChip recomputes courseId, and
                        // createCourseChipMain reuses that value without rebuilding it.
                        createCourseChip()
                        createCourseChipMain()
                    }
                }

                //student status chip
                sortBinding.actStudent.setOnItemClickListener { parent, _, position, _ ->
                    val name = parent.getItemAtPosition(position).toString()
                    sortBinding.actStudent.setText(getString(R.string.sort_by_status), false)
                    if (name != "") {
                        if (selectedStudentStatus.contains(name).not()) {
                            selectedStudentStatus.add(name)
                        }
                        // Same order as for courses: the dialog group rebuilds statuses first,
                        // then the main group reuses it.
                        createStudentStatusChip()
                        createStudentStatusChipMain()
                    }
                }

                //finance status chip
                sortBinding.actFinance.setOnItemClickListener { parent, _, position, _ ->
                    sortBinding.actFinance.setText(getString(R.string.sort_by_finance), false)
                    val name = parent.getItemAtPosition(position).toString()
                    if (name != "") {
                        if (selectedFinance.contains(name).not()) {
                            selectedFinance.add(name)
                        }
                        // The dialog rebuild sets financePost, which the main rebuild then writes
                        // again.
                        createFinanceStatusChip()
                        createFinanceStatusChipMain()
                    }
                }
            }

            //action bar
            btnHome.onClick {
                // The home button serves two roles, depending on whether search is open.
                if (image) {
                    navController.popBackStack()
                } else {
                    // Clearing the text fires onTextChanged, which empties tempParams.nameOrPhone
                    // and refreshes the list.
                    etSearch.setText("")
                    etSearch.isVisible = false
                    actionBarTitle.isVisible = true
                    image = true
                }
            }
            ivSearch.onClick {
                // Toggles between title and search field, using the value before the flip.
                etSearch.isVisible = image
                actionBarTitle.isVisible = !image
                image = !image
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The let leaves the text unchanged; an empty field simply gives "".
                    searchText = s.toString().let { if (it.isEmpty()) "" else it }
                    tempParams.nameOrPhone = searchText
                    // Every keystroke triggers a paging refresh with the new text in tempParams.
                    refreshData()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        // load course list
        if (mainActivity.getCourses().value == null) {
            mainActivity.courses()
        }
        if (mainActivity.getCourse) {
            mainActivity.courses()
            // The flag is consumed here, so the forced fetch happens once per setting.
            mainActivity.getCourse = false
        }

        // student status
        studentStatusList.apply {
            // Cleared first because the list survives view recreation and would otherwise gain
            // duplicate labels.
            clear()
            add(getString(R.string.student_status_1))
            add(getString(R.string.student_status_2))
            add(getString(R.string.student_status_3))
            add(getString(R.string.student_status_4))
            add(getString(R.string.student_status_5))
            add(getString(R.string.student_status_6))
            add(getString(R.string.student_status_7))

            // add to hash map
            studentStatusMap[get(0)] = "with_signed_offer"  // 0
            studentStatusMap[get(1)] = "1"                  // 1
            studentStatusMap[get(2)] = "5"                  // 2
            studentStatusMap[get(3)] = "4"                  // 3
            studentStatusMap[get(4)] = "without_group"      // 4
            studentStatusMap[get(5)] = "left_after_trial"   // 5
            studentStatusMap[get(6)] = "left_active_group"  // 6
        }

        // finance
        financeList.apply {
            // Cleared for the same reason as studentStatusList.
            clear()
            add(getString(R.string.student_finance_1))
            add(getString(R.string.student_finance_2))
            add(getString(R.string.student_finance_3))
            add(getString(R.string.student_finance_4))
            add(getString(R.string.student_finance_5))

            // add to hash map
            financeMap[get(0)] = "debtors"
            financeMap[get(1)] = "individual_price"
            financeMap[get(2)] = "without_debt"
            financeMap[get(3)] = "positive_balance"
            financeMap[get(4)] = "paid_during_the_month"
        }

        // auto chip
        if (args.type != "") {
            when (args.type) {
                "5" -> {
                    if (!selectedStudentStatus.contains(args.text)) {
                        selectedStudentStatus.add(args.text)
                    }
                    createStudentStatusChip()
                    createStudentStatusChipMain()
                }
                "left_after_trial" -> {
                    if (!selectedStudentStatus.contains(args.text)) {
                        selectedStudentStatus.add(args.text)
                    }
                    createStudentStatusChip()
                    createStudentStatusChipMain()
                }
                "left_active_group" -> {
                    if (!selectedStudentStatus.contains(args.text)) {
                        selectedStudentStatus.add(args.text)
                    }
                    createStudentStatusChip()
                    createStudentStatusChipMain()
                }
                "paid_during_the_month" -> {
                    // This is the only type that fills the finance group; all the others fill the
                    // status group.
                    if (!selectedFinance.contains(args.text)) {
                        selectedFinance.add(args.text)
                    }
                    createFinanceStatusChip()
                    createFinanceStatusChipMain()
                }
                "1" -> {
                    if (!selectedStudentStatus.contains(args.text)) {
                        selectedStudentStatus.add(args.text)
                    }
                    createStudentStatusChip()
                    createStudentStatusChipMain()
                }
            }
        }

        // loadData is started before setUpObservers, so paging collection does not wait on the
        // delete or course observers.
        loadData()
        setUpObservers()
    }

    /**
     * Each call starts its own collection tied to the view lifecycle, so it is called once per
     * view from onViewCreated.
     */
    internal fun loadData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each submit runs to its end (it returns once a refresh invalidates its
                // generation), so a page is never cancelled while it is being presented;
                // collection restarts on every start and ends with the view.
                viewModel.flow.collect {
                    pageAdapter.submitData(it)
                }
            }
        }
    }

    private fun refreshData() {
        // Reloads the pager. Filters reach the load only through the tempParams values written
        // before this call.
        pageAdapter.refresh()
    }

    /**
     * Resets every filter in the fields and in tempParams and empties the dialog and main chip groups.
     */
    private fun clearPage(): FragmentStudentBinding {
        binding.actionBar.etSearch.setText("")
        statuses = ""
        courseId = ""
        financePost = ""
        tempParams.statuses = statuses
        tempParams.courseId = courseId
        tempParams.nameOrPhone = ""
        tempParams.finance = financePost
        selectedFinance = mutableListOf()
        selectedStudentStatus = mutableListOf()
        selectedCourse = mutableListOf()
        sortBinding.chipCourse.removeAllViews()
        sortBinding.chipFinance.removeAllViews()
        sortBinding.chipStudentStatus.removeAllViews()
        binding.chipCourseMain.removeAllViews()
        binding.chipFinanceMain.removeAllViews()
        binding.chipStudentStatusMain.removeAllViews()
        return binding
    }

    // course chip
    private fun createCourseChip(): DialogStudentSortBinding {
        // Clears the dialog group before re-adding, so each selected course appears once.
        sortBinding.chipCourse.removeAllViews()
        addCourseChip(selectedCourse)
        return sortBinding
    }

    private fun createCourseChipMain(): FragmentStudentBinding {
        binding.chipCourseMain.removeAllViews()
        addCourseChipMain(selectedCourse)
        return binding
    }

    /**
     * Does not rebuild courseId; each chip writes the current courseId and refreshes, so three
     * selected courses cause three refreshes here.
     */
    private fun addCourseChipMain(course: List<CourseResponse>) {
        course.forEach { c ->
            try {
                val chip = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_chip, binding.chipCourseMain, false) as Chip
                chip.text = c.name
                binding.chipCourseMain.addView(chip)
                // Removing a course rebuilds both groups, which already refresh, then recomputes
                // courseId and refreshes once more.
                chip.setOnCloseIconClickListener {
                    selectedCourse.remove(c)
                    createCourseChip()
                    createCourseChipMain()
                    // remove chip
                    courseId = ""
                    selectedCourse.forEach {
                        // For example, remaining courses with ids 3 and 7 give "3", then "3,7".
                        courseId += if (courseId.isEmpty()) "${it.id}" else ",${it.id}"
                    }
                    tempParams.courseId = courseId
                    refreshData()
                }
                //add chip
                tempParams.courseId = courseId
                refreshData()
            } catch (e: Exception) {
                showMessage(e.localizedMessage)
            }
        }
    }

    private fun addCourseChip(course: List<CourseResponse>) {
        // Starts empty and grows with each chip, so after the loop courseId lists every selected
        // id in order.
        courseId = ""
        course.forEach { c ->
            try {
                val chip = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_chip, sortBinding.chipCourse, false) as Chip
                chip.text = c.name
                sortBinding.chipCourse.addView(chip)

                // filter chip
                courseId += if (courseId.isEmpty()) "${c.id}" else ",${c.id}"

                //remove chip
                chip.setOnCloseIconClickListener {
                    selectedCourse.remove(c)
                    createCourseChip()
                    createCourseChipMain()
                    // remove chip
                    courseId = ""
                    selectedCourse.forEach {
                        courseId += if (courseId.isEmpty()) "${it.id}" else ",${it.id}"
                    }
                    tempParams.courseId = courseId
                    refreshData()
                }
                //add chip
                tempParams.courseId = courseId
                refreshData()
            } catch (e: Exception) {
                showMessage(e.localizedMessage)
            }
        }
    }

    // student status chip
    private fun createStudentStatusChip(): DialogStudentSortBinding {
        // The dialog group is rebuilt here, which also recomputes statuses for the main group to
        // reuse.
        sortBinding.chipStudentStatus.removeAllViews()
        addStudentStatusChip(selectedStudentStatus)
        return sortBinding
    }

    private fun createStudentStatusChipMain(): FragmentStudentBinding {
        binding.chipStudentStatusMain.removeAllViews()
        addStudentStatusChipMain(selectedStudentStatus)
        return binding
    }

    /**
     * Like addCourseChipMain, it reuses statuses computed by addStudentStatusChip and refreshes
     * once per chip.
     */
    private fun addStudentStatusChipMain(student: List<String>) {
        student.forEach { s ->
            try {
                val chip = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_chip, binding.chipStudentStatusMain, false) as Chip
                chip.text = s
                binding.chipStudentStatusMain.addView(chip)
                chip.setOnCloseIconClickListener {
                    selectedStudentStatus.remove(s)
                    createStudentStatusChip()
                    createStudentStatusChipMain()
                    // remove chip status
                    statuses = ""
                    selectedStudentStatus.forEach {
                        // A label missing from studentStatusMap adds "null" here, because the map
                        // lookup returns null and toString turns it into text.
                        statuses += if (statuses.isEmpty()) studentStatusMap[it].toString()
                        else ",${studentStatusMap[it]}"
                    }
                    tempParams.statuses = statuses
                    refreshData()
                }
                // add chip status
                tempParams.statuses = statuses
                refreshData()
            } catch (e: Exception) {
                showMessage(e.localizedMessage)
            }
        }
    }

    private fun addStudentStatusChip(student: List<String>) {
        // Reset before the loop so statuses reflects exactly the current selection.
        statuses = ""
        student.forEach { s ->
            try {
                val chip = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_chip, sortBinding.chipStudentStatus, false) as Chip
                chip.text = s
                sortBinding.chipStudentStatus.addView(chip)

                // filter chip
                statuses += if (statuses.isEmpty()) studentStatusMap[s].toString()
                else ",${studentStatusMap[s]}"

                // remove chip
                chip.setOnCloseIconClickListener {
                    // The close listener captures the label s, and remove deletes its first match
                    // from selectedStudentStatus.
                    selectedStudentStatus.remove(s)
                    createStudentStatusChip()
                    createStudentStatusChipMain()
                    // remove chip
                    statuses = ""
                    selectedStudentStatus.forEach {
                        statuses += if (statuses.isEmpty()) studentStatusMap[it].toString()
                        else ",${studentStatusMap[it]}"
                    }
                    tempParams.statuses = statuses
                    refreshData()
                }
                // add chip
                tempParams.statuses = statuses
                refreshData()
            } catch (e: Exception) {
                showMessage(e.localizedMessage)
            }
        }
    }

    // finance chip
    private fun createFinanceStatusChip(): DialogStudentSortBinding {
        // The dialog group is rebuilt here, which also recomputes financePost for the main group
        // to reuse.
        sortBinding.chipFinance.removeAllViews()
        addFinanceChip(selectedFinance)
        return sortBinding
    }

    private fun createFinanceStatusChipMain(): FragmentStudentBinding {
        binding.chipFinanceMain.removeAllViews()
        addFinanceChipMain(selectedFinance)
        return binding
    }

    /**
     * Reuses financePost from addFinanceChip and refreshes once per chip.
     */
    private fun addFinanceChipMain(finance: List<String>) {
        finance.forEach { f ->
            try {
                val chip = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_chip, binding.chipFinanceMain, false) as Chip
                chip.text = f
                binding.chipFinanceMain.addView(chip)
                chip.setOnCloseIconClickListener {
                    selectedFinance.remove(f)
                    createFinanceStatusChip()
                    createFinanceStatusChipMain()
                    // remove chip
                    financePost = ""
                    selectedFinance.forEach {
                        // Same null rule as for statuses: a label missing from financeMap adds
                        // "null".
                        financePost += if (financePost.isEmpty()) financeMap[it].toString()
                        else ",${financeMap[it]}"
                    }
                    tempParams.finance = financePost
                    refreshData()
                }
                // add chip
                tempParams.finance = financePost
                refreshData()
            } catch (e: Exception) {
                showMessage(e.localizedMessage)
            }
        }
    }

    private fun addFinanceChip(finance: List<String>) {
        // Reset before the loop so financePost covers only the current selection.
        financePost = ""
        finance.forEach { f ->
            try {
                val chip = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_chip, sortBinding.chipFinance, false) as Chip
                chip.text = f
                sortBinding.chipFinance.addView(chip)

                // filter chip
                financePost += if (financePost.isEmpty()) financeMap[f].toString()
                else ",${financeMap[f]}"

                // remove chip
                chip.setOnCloseIconClickListener {
                    selectedFinance.remove(f)
                    createFinanceStatusChip()
                    createFinanceStatusChipMain()
                    // remove chip
                    financePost = ""
                    selectedFinance.forEach {
                        financePost += if (financePost.isEmpty()) financeMap[it].toString()
                        else ",${financeMap[it]}"
                    }
                    tempParams.finance = financePost
                    refreshData()
                }
                // add chip
                tempParams.finance = financePost
                refreshData()
            } catch (e: Exception) {
                showMessage(e.localizedMessage)
            }
        }
    }

    // set up observers
    private fun setUpObservers() {
        //delete observe
        viewModel.deleteStudent.observe(viewLifecycleOwner) {
            // A successful delete reloads the list so the removed student disappears.
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }
                ResourceState.SUCCESS -> {
                    hideProgress()
                    refreshData()
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }

        // course observe
        (requireActivity() as MainActivity).viewModel.courseList.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // Each success replaces the course names; null data leaves none.
                    val courses = it.data as List<CourseResponse>?
                    courseList.clear()
                    courses?.forEach {
                        courseList.add(it.name)
                        // courseMap is never cleared, so names from earlier loads stay resolvable
                        // after they leave courseList.
                        courseMap[it.name] = it
                    }
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message.toString())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // course
        courseAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner, courseList)
        sortBinding.actCourse.setAdapter(courseAdapter)

        // student status
        studentStatusAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner, studentStatusList)
        sortBinding.actStudent.setAdapter(studentStatusAdapter)

        // finance
        financeAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner, financeList)
        sortBinding.actFinance.setAdapter(financeAdapter)
    }

    override fun onStop() {
        super.onStop()
        // refreshData runs before clearPage, so that reload still sees the old filters.
        // Clearpage's setText then fires another refresh through the text watcher.
        refreshData()
        clearPage()
    }

}
