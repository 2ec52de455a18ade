/*
 * Shows a paged list of income payments with two totals, balance and profit, for a date range, and
 * lets the user narrow them by search text, payment method and amount. Each filter lives in a
 * fragment field and is copied into the shared TempParams holder. Every change writes there first,
 * then calls refreshData to reload the paged list and callApi to request both totals. Paged data
 * reaches IncomeAdapter through loadData, while the totals arrive through the view model's balance
 * and profit LiveData, observed in setUpObservers. onStop blanks the TempParams income fields and
 * onResume writes them back from the fragment's fields.
 */
package uz.texnopos.modme.ui.main.finance.income

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.paging.LoadState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.hideSoftKeyboard
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.extensions.showSoftKeyboard
import uz.texnopos.modme.core.extensions.snackBarWithAction
import uz.texnopos.modme.databinding.DialogIncomeSortBinding
import uz.texnopos.modme.databinding.FragmentIncomeBinding
import uz.texnopos.modme.settings.TempParams

/**
 * Screen for the income list, its filter bottom sheet and its two animated totals.
 */
class IncomeFragment : BaseFragment(R.layout.fragment_income) {

    private lateinit var binding: FragmentIncomeBinding
    private lateinit var navController: NavController
    private lateinit var methodAdapter: ArrayAdapter<String>
    /**
     * Last total shown, used as the start value of the next counter animation; 0 means the first
     * success counts up from zero.
     */
    private var lastBalance: Long = 0
    private var lastProfit: Long = 0

    private var methodName = ""

    internal lateinit var sortDialog: BottomSheetDialog
    private lateinit var sortBinding: DialogIncomeSortBinding
    internal val viewModel: IncomeViewModel by viewModel()
    internal val adapter= IncomeAdapter(IncomeAdapter.UserComparator)
    // Shown payment method label -> method id sent to the backend
    private val methodMap = mutableMapOf<String,String>()

    internal val tempParams: TempParams by inject()

    /**
     * The default range is the current month. Display dates use dd.MM.yyyy and request dates use
     * yyyy-MM-dd, both formatted from the same millis in the device's default time zone.
     */
    internal var startDateMills = calendarHelper.firstDayOfCurrentMonthMillis
    internal var endDateMills = calendarHelper.lastDayOfCurrentMonthMillis
    internal var startDate = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(startDateMills)
    internal var startDateForBackend = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(startDateMills)
    internal var endDate = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(endDateMills)
    internal var endDateForBackend = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(endDateMills)

    private lateinit var allMethods: ArrayList<String>
    private lateinit var cash: String
    private lateinit var bankAccount: String
    private lateinit var card: String
    /**
     * True while the search field is hidden, so the next tap on the search icon opens it.
     */
    internal var image = true
    private var searchText = ""
    internal var debit = ""
    /**
     * Id of the selected payment method, looked up in methodMap; empty when no method chip is set.
     */
    private var methodId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentIncomeBinding.bind(view)
        navController =
            Navigation.findNavController(view)

        cash = getString(R.string.cash)
        bankAccount = getString(R.string.bank_account)
        card = getString(R.string.card)

        // The fragment instance can outlive its view on the back stack, so these fields are reset
        // here and each new view starts with no search, method or amount filter.
        methodName = ""
        debit = ""
        image = true
        searchText = ""

        val sortView = layoutInflater.inflate(R.layout.dialog_income_sort, null)
        sortBinding = DialogIncomeSortBinding.bind(sortView)
        sortDialog = BottomSheetDialog(requireContext())

        // Both the localized card label and the literal UZCARD resolve to the same id. The
        // dropdown built in onResume offers the literal.
        methodMap[getString(R.string.cash)] = "Cash"
        methodMap[getString(R.string.card)] = "UZCARD"
        methodMap["UZCARD"] = "UZCARD"
        methodMap[getString(R.string.bank_account)] = "Bank account"
        methodMap["Payme"] = "Payme"
        methodMap["Click"] = "Click"
        methodMap["Apelsin"] = "Apelsin"
        binding.incomes.adapter = adapter
        binding.allIncomes.tvBalance.text = getString(R.string.all_balance,startDate,endDate)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adapter.loadStateFlow.collectLatest { loadStates ->
                    binding.loading.isVisible = loadStates.refresh is LoadState.Loading
                    // Only a failed refresh offers a retry. It refreshes the list and requests
                    // both totals.
                    if (loadStates.refresh is LoadState.Error) {
                        snackBarWithAction(
                            getString(R.string.something_error),
                            binding.incomes,
                            getString(R.string.retry)
                        ) {
                            refreshData()
                            callApi()
                        }
                    }
                }
            }
        }
        // Seeds the holder with the default month before the first loadData and callApi.
        tempParams.incomeFrom = startDateForBackend
        tempParams.incomeTo = endDateForBackend

        binding.actionBar.apply {
            actionBarTitle.text = getString(R.string.all_payments)
            ivSearch.onClick {
                etSearch.isVisible = image
                actionBarTitle.isVisible = !image
                // Opening focuses the field and shows the keyboard. Closing clears the text, which
                // fires onTextChanged with an empty string and so drops the name filter and
                // reloads.
                if (image) {
                    ivSearch.setImageResource(R.drawable.ic_clear)
                    etSearch.requestFocus()
                    etSearch.showSoftKeyboard()
                } else {
                    ivSearch.setImageResource(R.drawable.ic_search)
                    etSearch.text.clear()
                    etSearch.hideSoftKeyboard()
                }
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
                    // Runs on every keystroke, so each character triggers a list refresh and two
                    // total requests.
                    searchText = s.toString().ifEmpty { "" }
                    tempParams.incomeName = searchText
                    refreshData()
                    callApi()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            btnHome.onClick {
                navController.popBackStack()
            }
            // The dialog's content and listeners are set up each time the filter icon is tapped,
            // after the dialog is shown.
            filter.setOnClickListener {
                sortDialog.dismiss()
                sortDialog.setContentView(sortView)
                sortDialog.show()
                sortBinding.dateSelector.tvStartDate.text = startDate
                sortBinding.dateSelector.tvEndDate.text = endDate
                sortBinding.dateSelector.clDateSelector.onClick {
                    val builder = MaterialDatePicker.Builder.dateRangePicker()
                        .setTitleText(getString(R.string.select_date))
                        .setSelection(Pair(startDateMills, endDateMills))
                        .setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
                        .build()
                    builder.show(requireActivity().supportFragmentManager, builder.toString())
                    builder.addOnNegativeButtonClickListener {
                        builder.dismiss()
                    }
                    builder.addOnPositiveButtonClickListener {
                        // The picker reports the chosen days as UTC midnight millis. Formatting in
                        // UTC keeps the chosen calendar day, whereas the default zone could shift
                        // it back a day on devices west of UTC.
                        startDate = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
                            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it.first)
                        startDateForBackend =
                            SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                                .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it.first)
                        // Kept so the next picker opens on this range. The non-null assertion
                        // relies on the positive button giving a complete range.
                        startDateMills = it.first!!
                        endDate = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
                            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it.second)
                        endDateForBackend =
                            SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                                .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it.second)
                        endDateMills = it.second!!

                        sortBinding.dateSelector.tvStartDate.text = startDate
                        sortBinding.dateSelector.tvEndDate.text = endDate

                        // New bounds go into the holder before the reload calls.
                        tempParams.incomeFrom = startDateForBackend
                        tempParams.incomeTo = endDateForBackend
                        refreshData()
                        callApi()
                    }
                }

                sortBinding.actTypeSort.onItemClickListener =
                    AdapterView.OnItemClickListener { p0, _, p2, _ ->
                        val text = p0!!.getItemAtPosition(p2).toString()
                        // Puts the prompt back in the field. Passing false stops the adapter from
                        // filtering the dropdown by that text.
                        sortBinding.actTypeSort.setText(getString(R.string.select_payment_mode), false)
                        if (text != "") {
                            // Every label in allMethods has a key in methodMap, so the lookup
                            // finds an id. For example, the cash label gives "Cash" and "Payme"
                            // gives "Payme".
                            methodId = methodMap[text]!!
                            createPaymentChip(text)
                            tempParams.incomeDetails = methodId
                            callApi()
                            refreshData()
                        }
                    }
                sortBinding.actTypeSort.setText(getString(R.string.select_payment_mode), false)

                sortBinding.actionBar.btnHome.onClick {
                    sortDialog.dismiss()
                }
                sortBinding.etPrice.addTextChangedListener(object : TextWatcher {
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
                        // The amount is stored as the raw typed text; an empty field stores an
                        // empty string.
                        debit = s.toString().ifEmpty { "" }
                        tempParams.incomeDebit = debit
                        refreshData()
                        callApi()
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                })

            }
        }

        binding.srlIncomes.setOnRefreshListener {
            // Hides the swipe spinner at once; reload progress is shown instead through the
            // loading view driven by loadStateFlow.
            binding.srlIncomes.isRefreshing = false
            hideProgress()
            // Resets the range to the first day of this month through today, not to month end as
            // at startup. Search, method and amount filters stay as they are.
            startDateMills = calendarHelper.firstDayOfCurrentMonthMillis
            endDateMills =
                calendarHelper.currentDateMillis
            startDate = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(startDateMills)
            startDateForBackend =
                SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(startDateMills)
            endDate = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(endDateMills)
            endDateForBackend =
                SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(endDateMills)

            tempParams.incomeFrom = startDateForBackend
            tempParams.incomeTo = endDateForBackend
            refreshData()
            callApi()
        }
        // loadData starts collecting pages, and callApi requests both totals for the seeded range.
        loadData()
        callApi()
        setUpObservers()
    }

    private fun setUpObservers() = binding.apply {
        viewModel.balance.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.SUCCESS -> {
                    val data = it.data
                    // Missing data is treated as 0.0. toLong truncates, so 1500.75 is animated and
                    // stored as 1500.
                    val netWork = data?.totals ?: 0.0
                    allIncomes.tvBalance.text = getString(R.string.all_balance,startDate,endDate)
                    // Animates from the last shown balance to the new one, then stores the new
                    // value as the start of the next animation.
                    startAnimationCounter(lastBalance,netWork.toLong(),allIncomes.tvBalanceCount)
                    lastBalance = netWork.toLong()
                }
                ResourceState.ERROR -> {
                    // A failed total shows the message and leaves the previous number on screen.
                    showMessage(it.message)
                }
                else -> {}
            }
        }
        viewModel.profit.observe(viewLifecycleOwner){
            when(it.status) {
                ResourceState.SUCCESS -> {
                    val data = it.data
                    // Same handling as the balance: null data counts as 0.0 and decimals are
                    // truncated.
                    val totalProfit = data?.totals ?: 0.0
                    profit.tvBalance.text = getString(R.string.all_profit, startDate, endDate)
                    startAnimationCounter(lastProfit,totalProfit.toLong(),profit.tvBalanceCount)
                    lastProfit = totalProfit.toLong()
                }

                ResourceState.ERROR ->{
                    showMessage(it.message)
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on each resume. Cash and bank account use localized labels; the other entries
        // are literal names that are also keys in methodMap.
        allMethods = arrayListOf(
            getString(R.string.cash),
            "UZCARD",
            getString(R.string.bank_account),
            "Payme",
            "Click",
            "Apelsin"
        )
        methodAdapter =
            ArrayAdapter(requireContext(), R.layout.item_spinner, allMethods)
        sortBinding.actTypeSort.setAdapter(methodAdapter)
        // Writes back every value clearPage blanked in onStop, so the holder again matches the
        // fragment's current filters.
        tempParams.incomeFrom = startDateForBackend
        tempParams.incomeTo = endDateForBackend
        tempParams.incomeDetails = methodId
        tempParams.incomeDebit = debit
        tempParams.incomeName = searchText
    }

    /**
     * Collection runs only while the view is at least STARTED. Each submit runs to its end; it
     * returns once a refresh invalidates its generation.
     */
    internal fun loadData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.flow.collect {
                    adapter.submitData(it)
                }
            }
        }
    }

    /**
     * Invalidates the current paging data, so the collector in loadData receives a fresh
     * generation built after the latest TempParams writes.
     */
    internal fun refreshData() {
        adapter.refresh()
    }

    /**
     * Sends the two requests separately; each result reaches the screen through its own observer
     * in setUpObservers.
     */
    internal fun callApi() {
        viewModel.getAllBalance()
        viewModel.getAllProfit()
    }

    /**
     * Removing the chips first keeps at most one chip, which matches the single methodId.
     */
    private fun createPaymentChip(method: String): DialogIncomeSortBinding {
        sortBinding.chipPaymentMethod.removeAllViews()
        addMethodChip(method)
        return sortBinding
    }

    private fun addMethodChip(method: String) {
        // Chip inflation failures are caught and shown as a message instead of crashing.
        try {
            val chip = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_chip, sortBinding.chipPaymentMethod, false) as Chip
            chip.text = method
            sortBinding.chipPaymentMethod.addView(chip)
            // Removing the chip clears the method filter, empties the chip group and reloads the
            // list and totals.
            chip.setOnCloseIconClickListener {
                methodId = ""
                sortBinding.chipPaymentMethod.removeAllViews()
                tempParams.incomeDetails = methodId
                callApi()
                refreshData()
            }
        } catch (e: Exception) {
            showMessage(e.localizedMessage)
        }
    }
    /**
     * Sets all five income fields of the shared holder to empty strings.
     */
    private fun clearPage() {
        tempParams.incomeDebit = ""
        tempParams.incomeFrom = ""
        tempParams.incomeDetails = ""
        tempParams.incomeName = ""
        tempParams.incomeTo = ""

    }
    override fun onStop() {
        super.onStop()
        // Runs after the superclass stop; the keyboard is hidden so it does not stay open over the
        // next screen.
        clearPage()
        binding.actionBar.etSearch.hideSoftKeyboard()
    }

}
