/*
 * Shows one student's profile, fetched by the id in the navigation arguments, and offers actions
 * on that student: calling, adding a payment, adding to a group, refunding, writing off and
 * deleting. onViewCreated builds the dialogs and click listeners and asks StudentViewModel for the
 * student. setUpObservers turns each LiveData state into progress, message or view updates. After
 * a successful refund or write-off the student is fetched again, so the header and balance are
 * redrawn by the same observer. The binding must be assigned before setUpObservers runs, because
 * that method works inside binding.apply.
 */
package uz.texnopos.modme.ui.main.student.detail

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.GsonBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.backdrop.SortBackDropListener
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.extensions.toPhoneNumber
import uz.texnopos.modme.core.mask.MaskWatcherPayment
import uz.texnopos.modme.data.model.response.student.Data
import uz.texnopos.modme.data.model.student.Branche
import uz.texnopos.modme.data.model.student.CurrentStudent
import uz.texnopos.modme.data.model.student.Role
import uz.texnopos.modme.databinding.ActionBarStudentDialogBinding
import uz.texnopos.modme.databinding.DialogAddStudentToGroupBinding
import uz.texnopos.modme.databinding.DialogCalculateBinding
import uz.texnopos.modme.databinding.DialogDeleteBinding
import uz.texnopos.modme.databinding.DialogRefundBinding
import uz.texnopos.modme.databinding.FragmentDetailStudentBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.group.GroupViewModel
import uz.texnopos.modme.ui.main.student.StudentViewModel

/**
 * Several members are internal rather than private, so other classes in the module, such as the
 * click handlers that receive this fragment, can reach the ids, the date, the view models and the
 * bottom sheets.
 */
class StudentDetailFragment : BaseFragment(R.layout.fragment_detail_student) {
    private lateinit var binding: FragmentDetailStudentBinding
    private val args: StudentDetailFragmentArgs by navArgs()
    lateinit var navController: NavController
    internal val viewModel by viewModel<StudentViewModel>()
    internal val studentDetailViewModel by viewModel<StudentDetailViewModel>()
    private val groupViewModel by viewModel<GroupViewModel>()
    internal val settings by inject<Settings>()

    private lateinit var adapter: StudentDetailAdapter
    private lateinit var groupAdapter: ArrayAdapter<String>

    /**
     * Maps each display label from the active groups response to its group id. A repeated label
     * keeps the id of the last group that produced it.
     */
    private val allGroupsId: LinkedHashMap<String, Long> = LinkedHashMap()
    /**
     * Backing list of groupAdapter. The adapter's clear and add calls change this list.
     */
    private val allGroupsName: ArrayList<String> = arrayListOf()

    /**
     * Labels of the latest active groups response, in the same order as the start dates.
     */
    private val activeGroupLabels: ArrayList<String> = arrayListOf()

    /**
     * Set from the navigation argument in onViewCreated and reused by every fetch, delete and
     * payment action.
     */
    internal var userId = 0L
    private var groupName = ""
    internal var groupId = 0L
    /**
     * Reset to an empty string each time the add-to-group sheet opens.
     */
    internal var selectedDate = ""

    /**
     * The last student loaded successfully. It stays null until the first SUCCESS, and the phone,
     * payment and delete actions do nothing while it is null.
     */
    private var model: CurrentStudent? = null
    /**
     * Balance shown before the latest load, used as the start value of the counter animation.
     */
    private var lastSum = 0L
    private var newSum = 0L

    /**
     * These four sheets are created once per view in onViewCreated. Only the refund and delete
     * sheets are reused there: they are dismissed and given fresh content on every open.
     */
    internal lateinit var writeOfBottomSheet: BottomSheetDialog
    internal lateinit var refundBottomSheet: BottomSheetDialog
    internal lateinit var deleteBottomSheet: BottomSheetDialog
    internal lateinit var returnBottomSheet: BottomSheetDialog

    private val setting by inject<Settings>()


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setUpObservers and createPager, since both dereference binding.
        binding = FragmentDetailStudentBinding.bind(view)
        navController = findNavController()

        // Created before the observers are set up, because the activeGroups observer adds labels
        // to it.
        groupAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner, allGroupsName)
        writeOfBottomSheet = BottomSheetDialog(requireContext())
        refundBottomSheet = BottomSheetDialog(requireContext())
        deleteBottomSheet = BottomSheetDialog(requireContext())
        returnBottomSheet = BottomSheetDialog(requireContext())

        // The navigation argument is converted to Long and also stored on
        // mainActivity.currentStudentId.
        userId = args.id.toLong()
        mainActivity.currentStudentId = userId
        // The request is sent before the observers are attached. The results still arrive, as
        // observers attached to LiveData receive its current value.
        viewModel.getCurrentStudent(userId)
        setUpObservers()

        adapter = StudentDetailAdapter(requireActivity())

        binding.apply {
            actionBar.btnHome.onClick {
                navController.popBackStack()
            }

            // Clicking the info icon toggles the backdrop over the container, using the given
            // interpolator and the two icons.
            actionBar.info.setOnClickListener(
                SortBackDropListener(
                    requireContext(),
                    backdrop,
                    container,
                    AccelerateDecelerateInterpolator(),
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_outline_info),
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel_x),
                )
            )

            tvBirtDateStr.text = view.context.getString(R.string.birth_date_ru)
            tvPhoneStr.text = view.context.getString(R.string.phone_number)
            tvRoleStr.text = view.context.getString(R.string.roles)
            tvBranchStr.text = view.context.getString(R.string.branches)
            tvBalanceStr.text = view.context.getString(R.string.balance)

            // The refresh spinner is stopped at once. Loading progress then comes from the
            // currentStudent observer's LOADING state.
            swipeRefreshLayout.setOnRefreshListener {
                binding.swipeRefreshLayout.isRefreshing = false
                hideProgress()
                viewModel.getCurrentStudent(userId)
            }

            tvPhone.onClick {
                if (model != null) {
                    setting.dialPhone(model!!.phone, requireActivity())
                }
            }

            imgAddPayment.onClick {
                if (model != null) {
                    val gson = GsonBuilder().setPrettyPrinting().create()
                    // The student is serialized to pretty-printed JSON and passed as a string
                    // argument to the payment screen. The name falls back to an empty string, and
                    // the other fields come straight from model.
                    val studentStr =
                        gson.toJson(Data(id = userId, name = model?.name ?: "", balance = model!!.balance, phone = model!!.phone, groups = model!!.groups))
                    val action =
                        StudentDetailFragmentDirections.actionStudentDetailFragmentToPaymentFragment(
                            studentStr
                        )
                    navController.navigate(action)
                }
            }
            imgAddGroup.onClick {
                // Each dialog starts with no group, id or date carried over from the last one.
                groupName = ""
                groupId = 0L
                selectedDate = ""
                // The active group list is requested before the sheet is shown. Its labels reach
                // groupAdapter through the activeGroups observer.
                groupViewModel.getActiveGroups()

                val addDialog = BottomSheetDialog(requireContext())
                val itemShare = layoutInflater.inflate(R.layout.dialog_add_student_to_group, null)
                val viewAddToGroup = DialogAddStudentToGroupBinding.bind(itemShare)
                addDialog.setContentView(itemShare)
                addDialog.show()
                val dialogBinding = ActionBarStudentDialogBinding.bind(itemShare)
                dialogBinding.apply {
                    btnHome.onClick(DismissAddGroupSheetClick(addDialog))
                    actionBarTitle.text = getString(R.string.add_student_to_group)
                }
                viewAddToGroup.apply {
                    tilDate.visibility = View.GONE
                    etDate.setText("")
                    // Stale labels are removed before the new response arrives, so the dropdown
                    // only lists the groups from this request.
                    groupAdapter.clear()
                    actGroup.setAdapter(groupAdapter)
                    actGroup.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) actGroup.showDropDown()
                    }
                    // Selecting a label looks up its id and reveals the date field. getValue
                    // throws if the label is not a key of allGroupsId.
                    actGroup.setOnItemClickListener { parent, _, position, _ ->
                        if (parent.getItemAtPosition(position) != "") {
                            groupName = parent.getItemAtPosition(position).toString()
                            groupId = allGroupsId.getValue(groupName)
                            tilDate.visibility = View.VISIBLE
                            // The chosen label's index in the full response is passed with the
                            // field, so the picker starts at the start date of that group.
                            etDate.onClick(OpenCalendarClick(this@StudentDetailFragment, activeGroupLabels.indexOf(groupName), viewAddToGroup))
                        }

                    }
                    // The send button is handled by a separate object that gets the fragment, the
                    // sheet and its binding.
                    btnSend.onClick(ConfirmAddToGroupClick(this@StudentDetailFragment, addDialog, viewAddToGroup))
                }
            }
            ivDelete.onClick {
                if (model != null) {
                    val alertDialog = AlertDialog.Builder(requireContext())
                    alertDialog.setTitle(context?.getString(R.string.delete))
                    alertDialog.setMessage(getString(R.string.delete_str, model?.name ?: ""))
                    // Confirming the delete only starts the request. Navigation back happens in
                    // the deleteStudent observer on SUCCESS.
                    alertDialog.setPositiveButton(context?.getString(R.string.yes)) { dialog, _ ->
                        dialog.dismiss()
                        viewModel.deleteStudent(userId)
                    }
                    alertDialog.setNegativeButton(context?.getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    alertDialog.show()
                }
            }
            imgReturnPayment.onClick {
                // The shared refund sheet is dismissed and refilled with a fresh inflated layout
                // each time, so no earlier input carries over.
                returnBottomSheet.dismiss()
                val itemShare = layoutInflater.inflate(R.layout.dialog_refund, null)
                val viewRefund = DialogRefundBinding.bind(itemShare)
                returnBottomSheet.apply {
                    setContentView(itemShare)
                    show()
                }
                val dialogBinding = ActionBarStudentDialogBinding.bind(itemShare)
                dialogBinding.apply {
                    btnHome.onClick(ReturnSheetDismissClick(this@StudentDetailFragment))
                    actionBarTitle.text = getString(R.string.refund)
                }
                // MaskWatcherPayment formats the amount as it is typed. The refund request itself
                // is sent by RefundAmountClick.
                viewRefund.apply {
                    etPayment.addTextChangedListener(
                        MaskWatcherPayment(etPayment)
                    )
                    btnSend.onClick(RefundAmountClick(viewRefund, this@StudentDetailFragment))
                }
            }
            // Unlike the refund sheet, the write-off sheet is a new dialog on every click, and
            // that dialog is passed to the send handler.
            imgCalculate.onClick {
                val addDialog = BottomSheetDialog(requireContext())
                val itemShare = layoutInflater.inflate(R.layout.dialog_calculate, null)
                val viewCalculate = DialogCalculateBinding.bind(itemShare)
                addDialog.setContentView(itemShare)
                addDialog.show()
                val dialogBinding = ActionBarStudentDialogBinding.bind(itemShare)
                dialogBinding.apply {
                    btnHome.onClick(DismissWriteOfSheetClick(addDialog))
                    actionBarTitle.text = getString(R.string.write_of)
                }
                viewCalculate.apply {
                    etPayment.addTextChangedListener(
                        MaskWatcherPayment(etPayment)
                    )
                    btnSend.onClick(WriteOfAmountClick(viewCalculate, this@StudentDetailFragment, addDialog))
                }
            }

            // Replaces the alert dialog listener set above with a bottom sheet confirmation
            ivDelete.onClick {
                if (model != null) {
                    // Any open delete sheet is closed before its content is replaced.
                    deleteBottomSheet.dismiss()
                    val itemShare = layoutInflater.inflate(R.layout.dialog_delete, null)
                    val viewDelete = DialogDeleteBinding.bind(itemShare)
                    deleteBottomSheet.apply {
                        setContentView(itemShare)
                        show()
                    }
                    viewDelete.apply {
                        tvDescription.text = getString(
                            R.string.delete_str,
                            model!!.name
                        )
                        btnAllow.onClick(DeleteStudentConfirmClick(this@StudentDetailFragment))
                        btnCancel.onClick(DismissDeleteBottomSheet(this@StudentDetailFragment))
                    }
                }
            }
            createPager()
        }
    }

    /**
     * Attaches the adapter and titles two tabs: position 0 is groups, and every other position is
     * history. Calling it again reattaches a new mediator to the same pager.
     */
    private fun createPager() = binding.apply {
        vpSDetail.adapter = adapter
        TabLayoutMediator(tlSDetail, vpSDetail) { tab, position ->
            tab.text = context?.getString(
                if (position == 0) R.string.groups else R.string.history
            )
        }.attach()
    }

    @SuppressLint("SetTextI18n")
    private fun setUpObservers() = binding.apply {
        // Renders the student. Progress is shown while loading, and on error only a message
        // appears, with earlier values left on screen.
        viewModel.currentStudent.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    model = it.data

                    actionBar.actionBarTitle.text = model?.name ?: ""
                    tvName.text = it.data?.name ?: ""
                    tvPhone.text = it.data?.phone?.toPhoneNumber ?: ""
                    // A missing balance counts as 0.
                    newSum = it.data?.balance?.toLong() ?: 0
                    // The counter runs from the previous balance to the new one. For example, the
                    // first load animates 0 to 150000, and a refetch after a 50000 write-off
                    // animates 150000 to 100000.
                    startAnimationCounter(lastSum, newSum, tvBalance)
                    lastSum = newSum
                    // The birth date row is made visible only for a non-null, non-empty date.
                    // Otherwise its visibility is left unchanged.
                    it.data?.date_of_birth.also { dateStr ->
                        if (dateStr != null && it.data?.date_of_birth != "") {
                            tvBirtDate.text = it.data!!.date_of_birth.toString()
                            tvBirtDate.visibility = View.VISIBLE
                            tvBirtDateStr.visibility = View.VISIBLE
                        }
                    }
                    // Chips are cleared before being re-added, so repeated loads do not duplicate
                    // roles or branches.
                    chipRole.removeAllViews()
                    it.data?.roles?.forEach { roles ->
                        addNewChip(roles)
                    }
                    chipBranch.removeAllViews()
                    it.data?.branches?.forEach { branch ->
                        addNewBranch(branch)
                    }
                    // Glide loads the photo resized to 200 by 200 and center cropped. It shows the
                    // purple color while loading and on failure.
                    val photoUrl = "https://api.crm-portal.example/uploads/${model?.photo}"
                    Glide.with(requireContext())
                        .load(photoUrl)
                        .placeholder(R.color.purple_500)
                        .error(R.color.purple_500)
                        .override(200, 200)
                        .centerCrop()
                        .into(profileImageView)
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }
        // A successful refund triggers a fresh student fetch, so the balance animation shows the
        // change.
        studentDetailViewModel.refund.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    showMessage(view?.context?.getString(R.string.successful)!!)
                    viewModel.getCurrentStudent(userId)
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }
        viewModel.addGroup.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    showMessage(view?.context?.getString(R.string.successful)!!)
                    // After joining a group, the student is not fetched again. Only the pager is
                    // rebuilt with createPager.
                    createPager()
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }
        // Write-off is handled the same way as refund: success shows a message and reloads the
        // student.
        studentDetailViewModel.writeOf.observe(viewLifecycleOwner){
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    showMessage(view?.context?.getString(R.string.successful)!!)
                    viewModel.getCurrentStudent(userId)
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }
        viewModel.deleteStudent.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // After a deletion, the screen is left, since this student no longer exists.
                    navController.popBackStack()
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }
        // Rebuilds the start-date list and label list on every emission, including LOADING and
        // ERROR. After an error both lists stay empty.
        groupViewModel.activeGroups.observe(viewLifecycleOwner) { res ->
            calendarHelper.startDate = arrayListOf()
            activeGroupLabels.clear()
            when (res.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    res.data?.forEach {
                        val course = it.course?.name ?: ""
                        val teacher = it.teachers?.firstOrNull()?.name ?: ""
                        val time = it.lessonStartTime
                        // The group name is used if present, and the code only when the name is
                        // null.
                        val code = it.name ?: it.code
                        // Example: an item with name A-12, course English, teacher T and start
                        // time 09:00 becomes "[A-12] English (T/09:00)". A missing course or
                        // teacher gives an empty part.
                        val dataName = "[${code}] $course ($teacher/$time)"
                        groupAdapter.add(dataName)
                        activeGroupLabels.add(dataName)
                        // Labels, ids and start dates are appended in the same order, so a label's
                        // index in activeGroupLabels matches its start date's index in
                        // calendarHelper.startDate.
                        allGroupsId[dataName] = it.id
                        calendarHelper.startDate.add(it.groupStartDate)
                    }
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(res.message)
                }
            }
        }
    }

    /**
     * Adds one disabled chip per role. Any failure while inflating or adding is shown as a message
     * instead of being thrown.
     */
    private fun addNewChip(role: Role) = try {
        val chip = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_chip_choice, binding.chipRole, false) as Chip
        chip.text = role.name
        chip.isEnabled = false
        binding.chipRole.addView(chip)
    } catch (ex: Exception) {
        showMessage(ex.localizedMessage)
    }

    /**
     * Does the same for branches in chipBranch, also with disabled chips and with failures shown
     * as messages.
     */
    private fun addNewBranch(branch: Branche) = try {
        val chip = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_chip_choice, binding.chipBranch, false) as Chip
        chip.isEnabled = false
        chip.text = branch.name
        binding.chipBranch.addView(chip)
    } catch (ex: Exception) {
        showMessage(ex.localizedMessage)
    }
}
