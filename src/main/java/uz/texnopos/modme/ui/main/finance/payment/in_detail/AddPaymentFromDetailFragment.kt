/*
 * Records one payment for one student. The student arrives as a Gson JSON string in the navigation
 * arguments and fills in the name, the balance and a dropdown of that student's groups. Payment
 * methods appear as chips: each shown label maps to a fixed method name that is posted, and the
 * chosen one is held in postMethod. Save builds a PostPayment and passes it to PaymentViewModel.
 * Its payment LiveData is observed to show progress, to pop back on success or to show the error
 * message.
 */
package uz.texnopos.modme.ui.main.finance.payment.in_detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.mask.MaskWatcherPayment
import uz.texnopos.modme.data.model.PostPayment
import uz.texnopos.modme.data.model.response.student.Data
import uz.texnopos.modme.databinding.FragmentAddPaymentFromDetailBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.dialog.CalendarDialog
import uz.texnopos.modme.ui.main.finance.payment.PaymentViewModel

class AddPaymentFromDetailFragment : BaseFragment(R.layout.fragment_add_payment_from_detail) {
    private lateinit var binding: FragmentAddPaymentFromDetailBinding
    private lateinit var navController: NavController
    private lateinit var studentGroupsAdapter: ArrayAdapter<String>
    private val args: AddPaymentFromDetailFragmentArgs by navArgs()
    val viewModel:PaymentViewModel by viewModel()
    lateinit var model:Data
    val settings:Settings by inject()

    private var cash: String? = null
    private var bankAccount: String? = null
    /**
     * Holds the method name that is sent, not the chip label. It stays empty until a chip is
     * checked, and save refuses to send while it is empty.
     */
    var postMethod = ""
    /**
     * Sent as is in PostPayment. It stays null when the student has no groups, or has several and
     * none has been picked yet.
     */
    var groupId: Long? = null
    private var methodName: String = ""
    private var allMethods: ArrayList<String>? = null
    /**
     * Keys are the labels shown on the chips and values are the untranslated names that are
     * posted, so the localized cash label maps to "Cash".
     */
    private val methodMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Keyed by the displayed group string, so two groups with the same label share one key and the
     * id added later wins.
     */
    private var allStudentGroupsId = mutableMapOf<String, Long>()
    private var allStudentGroups = mutableListOf<String>()
    /**
     * Request form of the date. It starts as the current date-time and becomes the picked day
     * followed by "T00:00:00.000Z".
     */
    lateinit var selectedDatePost:String
    /**
     * Display form of the date that is shown in etDate.
     */
    lateinit var selectedDate:String

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        binding = FragmentAddPaymentFromDetailBinding.bind(view)
        // Reset here so that a recreated view does not append the student's groups again to lists
        // that the fragment kept.
        allStudentGroups = mutableListOf()
        allStudentGroupsId = mutableMapOf()
        model = Gson().fromJson(args.model,Data::class.java)
        selectedDate = calendarHelper.currentDateSecondFormat
        selectedDatePost = calendarHelper.currentDateTime
        // The localized labels are read first because they serve both as chip text and as
        // methodMap keys.
        cash = getString(R.string.cash)
        bankAccount = getString(R.string.bank_account)
        methodName = ""
        // This order is the order in which the chips appear.
        allMethods = arrayListOf(cash!!, "UZCARD", bankAccount!!, "Payme", "Click", "Apelsin")
        postMethod = ""
        methodMap[cash!!] = "Cash"
        methodMap["UZCARD"] = "UZCARD"
        methodMap[bankAccount!!] = "Bank account"
        methodMap["Payme"] = "Payme"
        methodMap["Click"] = "Click"
        methodMap["Apelsin"] = "Apelsin"
        for (role in allMethods!!) {
            addNewChip(role)
        }
        binding.apply {
            actionBar.apply {
                actionBarTitle.text = view.context.getString(R.string.add_payment)
                btnHome.onClick {
                    navController.popBackStack()
                }
                tvSave.onClick {
                    var payment = etPayment.text.toString()
                    // Keeps digits only, so a masked entry such as "150 000" is sent as "150000".
                    payment = payment.filter { it.isDigit() }
                    val comment = etComment.text.toString()
                    // Amount and method are required. The group is optional and may be sent as
                    // null.
                    if (payment.isNotEmpty() && postMethod.isNotEmpty()){
                        viewModel.payment(PostPayment(settings.branchId,model.id,postMethod,payment,selectedDatePost,comment,groupId))
                    }else{
                        // Both checks run independently, so an empty amount and a missing method
                        // can be reported together.
                        if (payment.isEmpty()) etPayment.error = view.context.getString(R.string.fill_field)
                        if (postMethod.isEmpty()){
                            val message = getString(R.string.method_payment_required)
                            showSnackBar(message)
                        }
                    }
                }
            }
            etPayment.addTextChangedListener(MaskWatcherPayment(etPayment))
            tvFullNameStr.text = view.context.getString(R.string.student)
            tvMethodStr.text = view.context.getString(R.string.method)
            etDate.setText(selectedDate)
            tvFullName.text = model.name
            etDate.onClick {
                val dateDialog = CalendarDialog(requireContext())
                dateDialog.show()
                // The dialog reports the picked day through two listeners, one for the shown text
                // and one for the request value. If nothing is picked, both keep their defaults.
                dateDialog.onDateSelectedListenerOtherFormat {
                    selectedDate = it
                    binding.etDate.setText(it)
                }
                dateDialog.onDateSelectedListener {
                    selectedDatePost = "${it}T00:00:00.000Z"
                }
            }
            tvBalance.text = model.balance.toString()
            // Each label is built in the form name-or-code · course · first teacher. A group
            // without a teacher drops the teacher part, and a group without a course is shown by
            // its name, or by its code when the name is null.
            if (model.groups != null) {
                model.groups!!.forEach { group ->
                    var courseAndTeacher: String? = null
                    if (group.course != null) {
                        if (group.teachers!=null &&  group.teachers!!.isNotEmpty())
                            courseAndTeacher = group.teachers!![0].name

                        courseAndTeacher = if (courseAndTeacher == null) {
                            group.course?.name
                        } else {
                            group.course?.name + " · " + courseAndTeacher
                        }
                    }

                    val groupName =
                        if (courseAndTeacher != null) (group.name ?: group.code) + " · " + courseAndTeacher
                        else group.name ?: group.code
                    allStudentGroups.add(groupName)
                    allStudentGroupsId[groupName] = group.id
                }
            }
            studentGroupsAdapter =
                ArrayAdapter(requireContext(), R.layout.item_spinner, allStudentGroups)
            actGroup.setAdapter(studentGroupsAdapter)
            var defaultText = getString(R.string.no_groups)
            // With exactly one group it is preselected and its id is taken at once. With several
            // groups the user must pick one, otherwise groupId stays null.
            when (allStudentGroups.size) {
                0 -> {
                    groupId = null
                    defaultText = getString(R.string.no_groups)
                }
                1 -> {
                    defaultText = allStudentGroups[0]
                    groupId = allStudentGroupsId[defaultText]
                }
                else -> {
                    defaultText = getString(R.string.select_group)
                }
            }
            // Passing false sets the text without running the adapter's filtering.
            actGroup.setText(defaultText, false)
            actGroup.setOnItemClickListener { parent, _, position, _ ->
                val item = parent.getItemAtPosition(position)
                if (item != "") {
                    groupId = allStudentGroupsId[item]
                }
            }
            // Observers are attached only after the views and the adapter are ready.
            setUpObservers()
        }

    }
    @SuppressLint("SetTextI18n")
    private fun addNewChip(method: String) {
        try {
            binding.apply {
                val chip = LayoutInflater.from(requireContext()).inflate(
                    R.layout.item_chip_choice,
                    chipRole,
                    false
                ) as Chip
                chip.text = method
                chipRole.addView(chip)

                chip.setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        // Marks this chip as the group's checked chip. postMethod is updated only
                        // when a chip becomes checked.
                        chipRole.check((button as Chip).id)
                        postMethod = methodMap[method]!!
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            // Any failure while building a chip is shown as a message instead of being thrown.
            showMessage(ex.localizedMessage)
        }
    }

    fun showSnackBar(message: String) {
        // Anchored to the group field. The cast assumes the snackbar view sits in a FrameLayout,
        // and the view is stretched to full width at the bottom.
        val snack = Snackbar.make(binding.tilGroup, message, Snackbar.LENGTH_SHORT)
        val viewSnack = (snack.view.layoutParams as FrameLayout.LayoutParams)
        viewSnack.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        viewSnack.width = WindowManager.LayoutParams.MATCH_PARENT
        snack.view.layoutParams = viewSnack
        snack.show()
    }

    private fun setUpObservers() {
        // Uses the view's lifecycle, so the observer is removed together with the view.
        viewModel.payment.observe(viewLifecycleOwner) { resourceState ->
            when (resourceState.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // Leaves the screen first and then reports the success text through the view's
                    // context.
                    navController.popBackStack()

                    showMessage(view!!.context.getString(R.string.added_successfully_new_income))
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    // Shows the message that the failed request carried.
                    showMessage(resourceState.message)
                }
            }
        }
    }

}
