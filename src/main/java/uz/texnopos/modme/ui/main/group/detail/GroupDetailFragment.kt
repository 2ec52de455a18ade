/*
 * Shows one group's details: an info card, its member list and a two-tab pager, with bottom sheets
 * to archive or delete the group, add a student, or activate one. onViewCreated reads the group
 * and teacher ids from the navigation arguments, passes them to the main activity and wires the
 * click handlers. Many handlers are separate listener objects that receive this fragment. It then
 * requests the group info and members and subscribes to the results in setUpObservers. Each result
 * carries a status that shows progress, a message or new data. A successful archive or delete
 * leaves the screen; a successful add or activation reloads the members.
 */
package uz.texnopos.modme.ui.main.group.detail

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.backdrop.GroupBackdropClickListener
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.getTextFormat
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.response.GroupResponse
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.databinding.ActionBarDetailWithBackdropBinding
import uz.texnopos.modme.databinding.ActionBarStudentDialogBinding
import uz.texnopos.modme.databinding.DialogActivateStudentBinding
import uz.texnopos.modme.databinding.DialogAddStudentToThisGroupBinding
import uz.texnopos.modme.databinding.DialogDeleteBinding
import uz.texnopos.modme.databinding.FragmentGroupDetailBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.finance.payment.PaymentViewModel
import uz.texnopos.modme.ui.main.group.GroupViewModel

/**
 * Many members are internal rather than private, and the listener objects built with this fragment
 * (GroupDetailStudentClick, DeleteArchiveClick and the others) live in the same module, so
 * internal visibility lets them reach those members.
 */
class GroupDetailFragment : BaseFragment(R.layout.fragment_group_detail) {

    /**
     * Both bindings are bound to the same root view in onViewCreated, so the action bar views must
     * exist inside fragment_group_detail.
     */
    private lateinit var binding: FragmentGroupDetailBinding
    private lateinit var actionBarBinding: ActionBarDetailWithBackdropBinding

    internal lateinit var navController: NavController
    /**
     * Each sheet is created once per view and reused: every open dismisses it, then sets a freshly
     * inflated layout as its content.
     */
    internal lateinit var bottomSheetDelete: BottomSheetDialog
    internal lateinit var bottomSheetDialogAddStudent: BottomSheetDialog
    /**
     * Assigned only when the add-student sheet is first opened, so any code touching it before
     * then must check isInitialized, as the search observer does.
     */
    private lateinit var dialogAddStudentToGroupBinding: DialogAddStudentToThisGroupBinding
    private lateinit var adapter: GroupDetailAdapter

    private val args by navArgs<GroupDetailFragmentArgs>()
    private val settings: Settings by inject()

    internal val viewModel: GroupDetailViewModel by viewModel()
    internal val groupVM: GroupViewModel by viewModel()
    internal val paymentViewModel: PaymentViewModel by viewModel()
    /**
     * Comes from Koin injection rather than being built here, and gets its item and activate
     * listeners in each onViewCreated.
     */
    private val adapterGroupStudent: GroupStudentAdapter by inject()
    internal val groupViewModelRepo: GroupAdditionalRepoVM by viewModel()

    internal var groupId = 0L
    private var teacherId = 0L

    /**
     * Both dates are reset to empty in onViewCreated, so a recreated view does not keep a date
     * picked earlier.
     */
    internal var activatedDate = ""
    internal var activatedDatePost = ""
    internal lateinit var activateDialog: BottomSheetDialog

    /**
     * Null until the first successful group-info result, then holds the latest response received.
     */
    internal var groupResponse: GroupResponse? = null

    /**
     * The name list feeds the dropdown and the map turns a picked name back into an id; the search
     * observer replaces both together, so every listed name has a map entry.
     */
    private var allStudentsId = mutableMapOf<String, Long>()
    private var allStudents = mutableListOf<String>()
    /**
     * Starts as the helper's current date, but opening the add-student sheet resets it to empty.
     */
    internal var selectedDate = calendarHelper.currentDateSecondFormat
    internal var studentId = 0L
    private var studentName = ""
    /**
     * Assigned only after a successful student search result.
     */
    private lateinit var studentsAdapter: ArrayAdapter<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentGroupDetailBinding.bind(view)
        actionBarBinding = ActionBarDetailWithBackdropBinding.bind(view)
        navController = findNavController()
        bottomSheetDelete = BottomSheetDialog(requireContext())
        bottomSheetDialogAddStudent = BottomSheetDialog(requireContext())

        // The navigation arguments are converted to Long before use, so both ids keep their
        // default of 0 only until this point.
        groupId = args.id.toLong()
        teacherId = args.teacherId.toLong()

        // Inside apply, this.groupId is the activity's property, so the fragment's value has to be
        // qualified explicitly.
        mainActivity.apply {
            groupTeacherId = teacherId
            this.groupId = this@GroupDetailFragment.groupId
        }

        activatedDate = ""
        activatedDatePost = ""

        activateDialog = BottomSheetDialog(requireContext())
        // The profile is parsed from the stored user JSON with Gson and used both for the student
        // click listener and for the role check below.
        val profileResponse = Gson().fromJson(settings.userData, ProfileResponse::class.java)

        adapterGroupStudent.setOnStudentItemClickListener(GroupDetailStudentClick(profileResponse, this))

        // Each activate click inflates a new dialog_activate_student layout, so the sheet never
        // shows values left from the previous student.
        adapterGroupStudent.setOnStudentActivateItemClickListener { model ->
            activateDialog.dismiss()

            val design = layoutInflater.inflate(R.layout.dialog_activate_student, null)
            val bindingDialogActivateStudent = DialogActivateStudentBinding.bind(design)
            // This local binding shadows the fragment's actionBarBinding field, so only the
            // sheet's own bar is changed here.
            val actionBarBinding = ActionBarStudentDialogBinding.bind(design)

            activateDialog.apply {
                setContentView(design)
                show()
            }

            // The calendar and confirm handlers get the dialog binding; the confirm handler also
            // gets the clicked student model.
            bindingDialogActivateStudent.etDate.onClick(ActivateCalendarClick(this, bindingDialogActivateStudent))
            bindingDialogActivateStudent.btnSend.onClick(ActivateConfirmClick(bindingDialogActivateStudent, this, model))

            actionBarBinding.actionBarTitle.text = getString(R.string.activate)
            actionBarBinding.btnHome.onClick(ActivateCancelClick(this))
        }

        actionBarBinding.btnHome.onClick {
            navController.popBackStack()
        }

        // The info button gets a GroupBackdropClickListener built from the backdrop, the
        // container, an interpolator and two icons, info and cancel.
        actionBarBinding.info.setOnClickListener(
            GroupBackdropClickListener(
                requireContext(),
                binding.backdrop,
                binding.container,
                AccelerateDecelerateInterpolator(),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_outline_info),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel_x)
            )
        )

        // Both requests go out before the observers are attached; observing LiveData delivers its
        // current value, so a result that arrives first is still shown.
        viewModel.getGroupInfo(groupId)
        viewModel.getStudentsOfGroup(groupId)
        setUpObservers()

        binding.tvArchive.text = getString(R.string.warning_archive_group)
        // Swiping between pages is off, but tapping a tab still changes the page through
        // TabLayoutMediator.
        binding.vpGroupDetail.isUserInputEnabled = false

        // Only the first role is checked. When its id is 6, the archive banner and the delete and
        // add-student buttons, with their backgrounds, are hidden.
        if (profileResponse.roles[0].id == 6) {
            binding.clArchive.visibility = View.GONE
            binding.ivDelete.visibility = View.GONE
            binding.ivDeleteBg.visibility = View.GONE
            binding.ivAddStudentToGroup.visibility = View.GONE
            binding.ivAddStudentToGroupBg.visibility = View.GONE
        }

        binding.rcvStudent.adapter = adapterGroupStudent
        binding.tvPriceStr.text = getString(R.string.price)
        binding.tvTimeStr.text = getString(R.string.time)
        binding.tvRoomStr.text = getString(R.string.room)
        binding.tvDatesStr.text = getString(R.string.group_duration_dates)

        createPager()

        binding.btnArchive.onClick {
            bottomSheetDelete.dismiss()

            val design = layoutInflater.inflate(R.layout.dialog_delete, null)
            val bindingDialogDelete = DialogDeleteBinding.bind(design)
            bottomSheetDelete.apply {
                setContentView(design)
                show()
            }

            bindingDialogDelete.tvDescription.text = getString(R.string.delete_str_without_user)

            // Archiving resends the whole group with status 3, the same value the group info
            // observer treats as archived.
            bindingDialogDelete.btnAllow.onClick(DeleteArchiveClick(this))
            bindingDialogDelete.btnCancel.onClick(DeleteCancelClick(this))
        }

        // Uses the same sheet and layout as the archive button; only the Allow handler differs.
        binding.ivDelete.onClick {
            bottomSheetDelete.dismiss()

            val design = layoutInflater.inflate(R.layout.dialog_delete, null)
            val bindingDialogDelete = DialogDeleteBinding.bind(design)
            bottomSheetDelete.apply {
                setContentView(design)
                show()
            }

            bindingDialogDelete.tvDescription.text = getString(R.string.delete_str_without_user)

            // An active group is archived first; one already archived is deleted.
            bindingDialogDelete.btnAllow.onClick(DeleteOrArchiveClick(this))
            bindingDialogDelete.btnCancel.onClick(DeleteCancelClick(this))
        }

        binding.ivAddStudentToGroup.onClick {
            bottomSheetDialogAddStudent.dismiss()

            val design = layoutInflater.inflate(R.layout.dialog_add_student_to_this_group, null)
            dialogAddStudentToGroupBinding = DialogAddStudentToThisGroupBinding.bind(design)
            bottomSheetDialogAddStudent.apply {
                setContentView(design)
                show()
            }

            val actionBarBinding = ActionBarStudentDialogBinding.bind(design)
            actionBarBinding.btnHome.onClick(AddStudentCancelClick(this))

            actionBarBinding.actionBarTitle.text = getString(R.string.add_student_to_group)
            dialogAddStudentToGroupBinding.etDate.setText("")

            // The fresh form holds no student and no date until they are picked.
            studentId = 0L
            selectedDate = ""
            // SearchTextWatcher is given this fragment; the dropdown's contents come from the
            // studentSearchMain observer in setUpObservers.
            dialogAddStudentToGroupBinding.actStudent.addTextChangedListener(SearchTextWatcher(this))

            // The list opens only when focus is gained.
            dialogAddStudentToGroupBinding.actStudent.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) dialogAddStudentToGroupBinding.actStudent.showDropDown()
            }

            // getValue throws on a missing key. The name comes from the same list the map was
            // built with, so it is always found.
            dialogAddStudentToGroupBinding.actStudent.setOnItemClickListener { parent, _, position, _ ->
                if (parent.getItemAtPosition(position) != "") {
                    studentName = parent.getItemAtPosition(position).toString()
                    studentId = allStudentsId.getValue(studentName)
                }
            }

            dialogAddStudentToGroupBinding.etDate.onClick(AddStudentCalendarClick(this, dialogAddStudentToGroupBinding))
            // The date field and send button handlers get this fragment and the sheet's binding.
            dialogAddStudentToGroupBinding.btnSend.onClick(AddStudentConfirmClick(this, dialogAddStudentToGroupBinding))
        }
    }

    /**
     * Builds the two-page pager: position 0 is labelled attendance and any other position history.
     */
    private fun createPager() = binding.apply {
        adapter = GroupDetailAdapter(requireActivity())
        vpGroupDetail.adapter = adapter
        TabLayoutMediator(tlGroupDetail, vpGroupDetail) { tab: TabLayout.Tab, pos: Int ->
            if (pos == 0)
                tab.text = getString(R.string.attendance)
            else
                tab.text = getString(R.string.history)
        }.attach()
    }

    /**
     * Registers all observers against viewLifecycleOwner, so they stop when the view is destroyed
     * and are registered again with each new view.
     */
    private fun setUpObservers() = binding.apply {

        viewModel.groupInfo.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    resource.data?.let { response ->
                        groupResponse = response
                        var courseName: String? = null
                        var priceStr: String? = null

                        // With no course, courseName and priceStr stay null and the course row and
                        // price row are hidden below. The first teacher, if any, is appended:
                        // course X with teacher Y gives "X · Y".
                        response.course?.let {
                            val teacherName =
                                if (!response.teachers.isNullOrEmpty()) response.teachers[0].name else null
                            courseName =
                                if (teacherName == null) it.name else "${it.name} · $teacherName"
                            tvCourseNameTeacher.text = courseName
                            // The fraction is taken from the plain decimal form and padded to two
                            // digits. For example, 1500.0 gives "1500.0", the part after the point
                            // "0" becomes "00", and 1500 goes to getTextFormat.
                            val priceAfterPoint = it.price.toBigDecimal().toPlainString().substringAfter('.', "0")
                            val cents = priceAfterPoint.padEnd(2, '0')
                            // toLong drops the fraction before formatting: 1234.5 gives the
                            // fraction "5", padded to "50", and the text becomes
                            // getTextFormat("1234") followed by ".50". padEnd never shortens, so
                            // 12.345 keeps ".345".
                            priceStr = "${it.price.toLong().toString().getTextFormat()}.$cents"
                            tvPrice.text = priceStr
                        }
                        // The divider follows the course label and the price caption follows the
                        // price, so each pair is shown or hidden together.
                        tvCourseNameTeacher.isVisible = courseName != null
                        lineVertical.isVisible = tvCourseNameTeacher.isVisible
                        tvPrice.isVisible = priceStr != null
                        tvPriceStr.isVisible = tvPrice.isVisible

                        // Uses the group name, or the code when the name is null, then the course
                        // part if any: group G with course "X · Y" gives "G · X · Y".
                        val studyName = if (courseName == null) {
                            if (response.name == null) response.code else response.name
                        } else "${if (response.name == null) response.code else response.name} · $courseName"

                        actionBarBinding.actionBarTitle.apply {
                            // isSelected is set because a TextView only scrolls a marquee while
                            // selected, if its layout uses marquee ellipsizing.
                            isSelected = true
                            text = studyName
                        }

                        // Code 5 lists exactDays when there are any. Codes 1, 2 and 3 map to fixed
                        // strings, and every other code, including 5 with no exact days, gives
                        // days_ed.
                        val days =
                            if (response.days == 5 && !response.exactDays.isNullOrEmpty()) getString(
                                R.string.days_str,
                                response.exactDays.joinToString(", ")
                            ) else when (response.days) {
                                1 -> getString(R.string.days_mwf)
                                2 -> getString(R.string.days_tts)
                                3 -> getString(R.string.days_ss)
                                else -> getString(R.string.days_ed)
                            }
                        tvTime.text = "$days, ${response.lessonStartTime}"

                        // Room names are joined with commas; the room row and its caption are
                        // hidden when the group has no rooms.
                        val rooms = mutableListOf<String>()
                        response.rooms.map { rooms.add(it.name) }
                        tvRoom.text = rooms.joinToString(", ")
                        tvRoom.isVisible = response.rooms.isNotEmpty()
                        tvRoomStr.isVisible = tvRoom.isVisible

                        tvDate.text = getString(
                            R.string.training_time_str,
                            calendarHelper.convertFromBackend(response.groupStartDate),
                            calendarHelper.convertFromBackend(response.groupEndDate)
                        )

                        // The archive warning shows only when the end date is already past and the
                        // status is not 3. An end date last month with status 1 shows it; a future
                        // end date hides it.
                        clArchive.isGone = (calendarHelper.convertMills(response.groupEndDate)
                                >= calendarHelper.currentDateMillis
                                || response.status == 3)
                        tvArchiveGroup.isVisible = response.status == 3
                        val nextWriteOffDate = response.nextWriteOffDate
                        // The payment row is hidden when there is no next write-off date, and its
                        // text is set only when there is one.
                        clPaymentDay.isGone = nextWriteOffDate == null
                        if (nextWriteOffDate != null) tvPayment.text = getString(
                            R.string.next_payment_day_str,
                            calendarHelper.convertFromBackend(nextWriteOffDate)
                        )
                    }
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(resource.message)
                }
                else -> {}
            }
        }

        // A null list is treated as empty, which hides the list and shows the no-students text.
        viewModel.studentsOfGroupList.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    adapterGroupStudent.models = resource.data?.toList() ?: emptyList()
                    rcvStudent.isVisible = adapterGroupStudent.models.isNotEmpty()
                    tvNoStudentInGroups.isVisible = adapterGroupStudent.models.isEmpty()
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(resource.message)
                }
                else -> {}
            }
        }

        // Leaves the screen after a successful archive.
        viewModel.archive.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    navController.popBackStack()
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(resource.message)
                }
                else -> {}
            }
        }

        // Results of the activation request arrive through these repository LiveData objects, not
        // as a resource status.
        groupViewModelRepo.errorInternetLD.observe(
            viewLifecycleOwner,
            Observer { showMessage(it) }
        )
        // Loading state of the repository is not shown on this screen
        groupViewModelRepo.loadingLD.observe(viewLifecycleOwner, Observer { })
        // The sheet closes and the members reload, so the activated student shows as active.
        groupViewModelRepo.successLD.observe(viewLifecycleOwner, Observer {
            showMessage(it.result)
            activateDialog.dismiss()
            viewModel.getStudentsOfGroup(groupId)
        })
        groupViewModelRepo.errorLD.observe(viewLifecycleOwner, Observer { showMessage(it) })

        // Rebuilt on every result. With duplicate names the list keeps both entries but the map
        // keeps only the last id, so either pick resolves to that id. The dropdown is set only once
        // the add-student dialog has been opened, because the binding this writes to is assigned there.
        paymentViewModel.studentSearchMain.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    // New collections are created rather than cleared, so an adapter already on
                    // the dropdown keeps its old list until the new adapter replaces it.
                    allStudents = mutableListOf()
                    allStudentsId = mutableMapOf()
                    resource.data?.map { studentShortInfo ->
                        allStudents.add(studentShortInfo.text)
                        allStudentsId[studentShortInfo.text] = studentShortInfo.id
                    }

                    // A new adapter is built on every result; it filters the list by the typed
                    // text.
                    studentsAdapter = ArrayAdapter(
                        requireContext(),
                        R.layout.item_spinner,
                        allStudents
                    )

                    if (::dialogAddStudentToGroupBinding.isInitialized)
                        dialogAddStudentToGroupBinding.actStudent.setAdapter(studentsAdapter)
                }
                ResourceState.ERROR -> showMessage(resource.message)
                else -> {}
            }
        }

        // After a student is added, the members are reloaded; this observer does not close the
        // add-student sheet.
        viewModel.addStudent.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    viewModel.apply { getStudentsOfGroup(groupId) }
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(resource.message)
                }
                else -> {}
            }
        }

        // Deletion is reported by the group view model, not the detail one; success leaves the
        // screen as archiving does.
        groupVM.deleteGroup.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    navController.popBackStack()
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(resource.message)
                }
                else -> {}
            }
        }
    }
}
