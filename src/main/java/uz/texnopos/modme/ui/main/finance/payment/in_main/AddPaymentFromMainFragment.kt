/*
 * Records a payment for one student from a form with student search, group choice, method chips,
 * date and amount. Typing in the student field calls PaymentViewModel.searchStudent, and its
 * results fill an autocomplete list with a label-to-id map. Picking a student stores studentId and
 * asks StudentViewModel for that student, whose reply shows the balance and fills the group
 * dropdown. Checking a chip sets postMethod. Save checks studentId, postMethod and the amount,
 * then posts a PostPayment, and the payment observer goes back on success. The listeners and
 * observers share state through studentId, groupId, postMethod and selectedDatePost.
 */
package uz.texnopos.modme.ui.main.finance.payment.in_main

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.extensions.showTopMessage
import uz.texnopos.modme.core.mask.MaskWatcherPayment
import uz.texnopos.modme.data.model.PostPayment
import uz.texnopos.modme.databinding.FragmentAddPaymentFromMainBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.dialog.CalendarDialog
import uz.texnopos.modme.ui.main.finance.payment.PaymentViewModel
import uz.texnopos.modme.ui.main.student.StudentViewModel

class AddPaymentFromMainFragment :
    BaseFragment(R.layout.fragment_add_payment_from_main) {
    private lateinit var binding: FragmentAddPaymentFromMainBinding
    private lateinit var navController: NavController
    internal val viewModel: PaymentViewModel by viewModel()
    private val studentViewModel: StudentViewModel by viewModel()
    private lateinit var studentsAdapter: ArrayAdapter<String>
    /**
     * Keyed by the text shown in the suggestion list, so two students with the same text collapse
     * into one entry holding the id stored last.
     */
    private var allStudentsId: MutableMap<String, Long> = mutableMapOf()
    private var allStudents: MutableList<String> = mutableListOf()
    private lateinit var studentGroupsAdapter: ArrayAdapter<String>
    private lateinit var cash: String
    private lateinit var bankAccount: String
    /**
     * Keyed by the built group label, so identical labels keep only the id stored last.
     */
    private var allStudentGroupsId: MutableMap<String, Long> = mutableMapOf()
    private var allStudentGroups: MutableList<String> = mutableListOf()
    private lateinit var allMethods: ArrayList<String>
    internal val settings: Settings by inject()
    /**
     * selectedDate is only displayed in etDate, while selectedDatePost is the value sent; separate
     * dialog callbacks update each one.
     */
    var selectedDate: String = calendarHelper.currentDateSecondFormat
    var selectedDatePost: String = calendarHelper.currentDateTime
    /**
     * Zero means no student is chosen, and save is refused while it stays zero.
     */
    var studentId: Long = 0
    /**
     * Null means no group; it is sent as null in the payment.
     */
    var groupId: Long? = null
    // Maps the displayed method name to the value sent to the server
    private var methodMap: MutableMap<String, String> = mutableMapOf()
    private var methodName: String = ""
    /**
     * Stays empty until a chip is checked, and save is refused while it is empty.
     */
    var postMethod: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAddPaymentFromMainBinding.bind(view)
        navController = Navigation.findNavController(view)
        cash = getString(R.string.cash)
        bankAccount = getString(R.string.bank_account)
        // These are reset each time the view is created, so a method chosen in an earlier view of
        // this fragment does not count as chosen in the new chips.
        methodName = ""
        allMethods = arrayListOf(
            cash, "UZCARD", bankAccount, "Payme", "Click", "Apelsin"
        )
        postMethod = ""
        // Keys are the shown labels, two of which come from string resources, so the value sent
        // stays fixed whatever text those labels have; the label from R.string.cash always sends
        // "Cash".
        methodMap[cash] = "Cash"
        methodMap["UZCARD"] = "UZCARD"
        methodMap[bankAccount] = "Bank account"
        methodMap["Payme"] = "Payme"
        methodMap["Click"] = "Click"
        methodMap["Apelsin"] = "Apelsin"
        // The mask changes what the field displays, which is why save later keeps only the digits.
        binding.etPayment.addTextChangedListener(MaskWatcherPayment(binding.etPayment))
        // Starts as an empty adapter so the clear icon can call clear before any search has run;
        // each successful search replaces it.
        studentsAdapter =
            ArrayAdapter(requireContext(), R.layout.item_spinner, allStudents)
        // Observers are registered before any listener that can start a request.
        setUpObservers()
        binding.tvMethodStr.text = view.context.getString(R.string.method)
        binding.apply {
            actionBar.apply {
                actionBarTitle.text = view.context.getString(R.string.add_payment)
                btnHome.onClick {
                    navController.popBackStack()
                }
                tvSave.onClick {
                    val paymentSum =
                        binding.etPayment.text.toString().filter { it.isDigit() }
                    val comment = binding.etComment.text.toString()
                    // Each missing item is reported on its own: an empty amount sets a field
                    // error, while a missing method or student each ask for a snackbar.
                    if (paymentSum.isEmpty() || paymentSum == "" || studentId == 0L || postMethod.isEmpty()) {
                        if (paymentSum.isEmpty()) {
                            binding.etPayment.error =
                                view.context.getString(R.string.fill_field)
                        }
                        if (postMethod.isEmpty()) {
                            val message = getString(R.string.method_payment_required)
                            showSnackBar(message)
                        }
                        if (studentId == 0L) {
                            val message = getString(R.string.select_student)
                            showSnackBar(message)
                        }
                    } else {
                        // The result arrives through the viewModel.payment observer, not here.
                        viewModel.payment(
                            PostPayment(
                                settings.branchId,
                                studentId,
                                postMethod,
                                paymentSum,
                                selectedDatePost,
                                comment,
                                groupId
                            )
                        )
                    }
                }
            }
            // The bottom button reuses the same checks and post by clicking the toolbar save.
            btnSend.onClick { actionBar.tvSave.performClick() }
        }
        // Adds one chip per method, in allMethods order.
        allMethods.forEach { method ->
            addNewChip(method)
        }
        binding.etDate.setText(selectedDate)
        binding.etDate.onClick {
            // Each tap opens a new dialog. One callback sets the displayed date, and the other
            // builds the posted value by adding a fixed midnight UTC time to its date.
            val dialog = CalendarDialog(requireContext())
            dialog.show()
            dialog.onDateSelectedListenerOtherFormat { date ->
                selectedDate = date
                binding.etDate.setText(date)
            }
            dialog.onDateSelectedListener { date ->
                selectedDatePost = date + "T00:00:00.000Z"
            }
        }
        binding.actStudent.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // A search runs on every non-empty change. Clearing the text starts no search,
                    // so the old suggestions stay in the adapter.
                    if (s.toString().isNotEmpty()) {
                        val word = s.toString()
                        viewModel.searchStudent(word)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        // The clear icon undoes a student choice completely: suggestions, balance, group list,
        // group text and both ids.
        binding.tilStudent.setEndIconOnClickListener {
            studentsAdapter.clear()
            binding.actStudent.setText("", false)
            binding.tvBalance.visibility = View.GONE
            binding.tvBalanceStr.visibility = View.GONE
            // studentGroupsAdapter is assigned only when a student's data arrives, so it is
            // cleared only once it exists.
            if (::studentGroupsAdapter.isInitialized) studentGroupsAdapter.clear()
            binding.tilGroup.visibility = View.GONE
            binding.actGroup.setText("", false)
            studentId = 0
            groupId = null
        }
        binding.actStudent.setOnItemClickListener { adapterView, _, pos, _ ->
            val selectedCourse = adapterView.getItemAtPosition(pos)
            if (selectedCourse != "") {
                // The clicked text is looked up in the map built from the same list that feeds the
                // adapter.
                val id = allStudentsId[selectedCourse]!!
                studentId = id
                studentViewModel.getCurrentStudent(id)
            }
        }
        binding.actGroup.setOnItemClickListener { adapterView, _, pos, _ ->
            val selectedBranch = adapterView.getItemAtPosition(pos)
            if (selectedBranch != "") {
                // A label missing from the map leaves groupId null.
                val id = allStudentGroupsId[selectedBranch]
                groupId = id
            }
        }
    }

    /**
     * Shows the snackbar at the bottom across the full width. It is attached through btnSend, and
     * its layout params are cast to FrameLayout params.
     */
    fun showSnackBar(message: String) {
        val snackBar = Snackbar.make(
            binding.btnSend, message, Snackbar.LENGTH_SHORT
        )
        val params = snackBar.view.layoutParams as FrameLayout.LayoutParams
        params.apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        snackBar.view.layoutParams = params

        snackBar.show()
    }

    private fun setUpObservers() {
        // On success the screen goes back first, then the confirmation message is shown.
        viewModel.payment.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }
                ResourceState.SUCCESS -> {
                    hideProgress()
                    navController.popBackStack()
                    showMessage(view?.context!!.getString(R.string.added_successfully_new_income))
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
                else -> {}
            }
        }
        // Each successful search rebuilds the list and map from scratch and sets a new adapter, so
        // no result from an earlier query stays.
        viewModel.studentSearchMain.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                ResourceState.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    allStudents = ArrayList()
                    allStudentsId = mutableMapOf()
                    it.data?.let { data ->
                        data.forEach { items ->
                            allStudents.add(items.text!!)
                            allStudentsId[items.text!!] = items.id!!

                        }
                        studentsAdapter = ArrayAdapter(
                            requireContext(),
                            R.layout.item_spinner,
                            allStudents
                        )
                        binding.actStudent.setAdapter(studentsAdapter)
                    } ?: run {
                        val noData = view?.context?.getString(R.string.no_data)
                        showTopMessage(noData)
                    }
                }
                ResourceState.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    showMessage(it.message)
                }
                else -> {}
            }
        }
        // When a student's data arrives, this shows the balance and group field and builds one
        // label per group.
        studentViewModel.currentStudent.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }
                ResourceState.SUCCESS -> {
                    hideProgress()
                    allStudentGroups = ArrayList()
                    allStudentGroupsId = mutableMapOf()
                    binding.tvBalance.visibility = View.VISIBLE
                    binding.tvBalanceStr.visibility = View.VISIBLE
                    binding.tilGroup.visibility = View.VISIBLE
                    if (it.data != null) {
                        binding.tvBalance.text = it.data.balance.toString()
                        it.data.groups?.forEach { item ->
                            // Course name, followed by the first teacher's name if there is one
                            val course = item.course?.let { course ->
                                val teachers = item.teachers
                                val teacherName = if (!teachers.isNullOrEmpty()) {
                                    teachers[0].name
                                } else null

                                if (teacherName != null) {
                                    "${course.name} · $teacherName"
                                } else {
                                    course.name
                                }
                            }
                            // A group named "G1" whose course is "Math" with first teacher "T"
                            // gets the label "G1 · Math · T". Without a course it is just "G1",
                            // and a null name falls back to the code.
                            val named =
                                if (course != null) "${item.name ?: item.code} · $course"
                                else item.name ?: item.code
                            allStudentGroups.add(named)
                            // The !! means a group without an id would throw here.
                            allStudentGroupsId[named] = item.id!!
                        }
                        studentGroupsAdapter = ArrayAdapter(
                            requireContext(),
                            R.layout.item_spinner,
                            allStudentGroups
                        )
                        binding.actGroup.setAdapter(studentGroupsAdapter)
                        var defText = getString(R.string.no_groups)
                        // With no groups, the no-groups text shows and groupId is null. With
                        // exactly one, that group is selected automatically. With more, a prompt
                        // shows and the user must pick one.
                        when (allStudentGroups.size) {
                            0 -> {
                                groupId = null
                            }
                            1 -> {
                                defText = allStudentGroups[0]
                                val getCourseIndex =
                                    allStudentGroupsId[defText]
                                groupId = getCourseIndex
                            }
                            else -> {
                                groupId = null
                                defText = getString(R.string.select_group)
                            }
                        }
                        // The false argument sets the text without filtering the dropdown.
                        binding.actGroup.setText(defText, false)
                    }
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
     * Inflates one choice chip into chipRole. Only a check changes postMethod, to the mapped
     * server value; an uncheck leaves the last value in place.
     */
    private fun addNewChip(role: String) {
        try {
            val chip = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_chip_choice, binding.chipRole, false) as Chip
            chip.text = role
            binding.chipRole.addView(chip)
            chip.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    binding.chipRole.check((buttonView as Chip).id)
                    postMethod = methodMap[role]!!
                }
            }
        } catch (e: Exception) {
            // If inflating or adding fails, a message is shown and that method has no chip.
            showMessage(e.localizedMessage)
        }
    }

}
