/*
 * Shows a paged list of withdrawals with a running total, filtered by a date range, a name search
 * and a sum. Each filter change writes the value into the injected TempParams first and then
 * triggers a reload. viewModel.getWithdrawal reloads the totals, which the withdrawal observer
 * animates, and refreshData reloads the paged list. Deleting an entry goes through a bottom-sheet
 * confirmation, and a successful delete reloads both. onStop empties the shared filters and
 * onStart writes this screen's values back, so they only hold these values while the fragment is
 * started.
 */
package uz.texnopos.modme.ui.main.finance.withdraw

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.backdrop.BackdropIconClickListener
import uz.texnopos.modme.core.base.BaseBindingFragment
import uz.texnopos.modme.core.calendar.CalendarHelper
import uz.texnopos.modme.core.extensions.getTextFormat
import uz.texnopos.modme.core.extensions.hideSoftKeyboard
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.extensions.showSoftKeyboard
import uz.texnopos.modme.core.extensions.snackBarWithAction
import uz.texnopos.modme.databinding.DialogDeleteBinding
import uz.texnopos.modme.databinding.FragmentWithdrawBinding
import uz.texnopos.modme.settings.TempParams
import uz.texnopos.modme.ui.main.dialog.CalendarNewClass

/**
 * The base class supplies the binding and a WithdrawViewModel, and initialize does all of the
 * wiring.
 */
class WithdrawFragment :
    BaseBindingFragment<FragmentWithdrawBinding, WithdrawViewModel>(WithdrawViewModel::class) {

    /**
     * Assigned in initialize before the cancel handler can run. One dialog is reused, and its
     * content view is replaced on each cancel click.
     */
    lateinit var bottomSheetDelete: BottomSheetDialog
    /**
     * Start value for the count animation. For example, the first load animates from 0 to 500000,
     * and after a delete the next load animates from 500000 to the new total.
     */
    private var lastBalance = 0L
    var pageAdapter: WithdrawAdapter = WithdrawAdapter(WithdrawAdapter.UserComparator)

    override fun getBinding(inflater: LayoutInflater): FragmentWithdrawBinding {
        return FragmentWithdrawBinding.inflate(inflater)
    }

    /**
     * While true, the search field is hidden and the icon shows search. Each tap on the icon flips
     * it.
     */
    var image = true
    private var searchText = ""
    private var sum = ""
    private val tempParams: TempParams by inject()
    val calendarHelper = CalendarHelper()
    /**
     * The display-format dates feed the fields and the totals header. The backend-format copies
     * are recomputed from them whenever they change and are what goes into tempParams.
     */
    var dateFrom: String = calendarHelper.firstDayOfCurrentMonthOtherFormat
    var dateTo: String = calendarHelper.lastDayOfCurrentMonthOtherFormat
    var dateFromBackend: String = calendarHelper.convertBackend(dateFrom)
    var dateToBackend : String = calendarHelper.convertBackend(dateTo)

    /**
     * Resets every filter to its default of the current month, no name and no sum, so a recreated
     * view does not show values left in the fields from before.
     */
    override fun initialize() {
        image = true
        searchText = ""
        sum = ""
        dateFrom = calendarHelper.firstDayOfCurrentMonthOtherFormat
        dateTo = calendarHelper.lastDayOfCurrentMonthOtherFormat
        dateFromBackend = calendarHelper.convertBackend(dateFrom)
        dateToBackend = calendarHelper.convertBackend(dateTo)
        // These are set before the getWithdrawal and loadData calls at the end, so the first
        // requests already use the month range.
        tempParams.withdrawFrom = dateFromBackend
        tempParams.withdrawTo = dateToBackend
        val binding = this.binding
        binding.recyclerView.adapter = pageAdapter
        binding.etDateFrom.setText(dateFrom)
        binding.etDateTo.setText(dateTo)
        binding.actionBar.run {
            actionBarTitle.text = getString(R.string.withdrawal)
            btnHome.onClick {
                findNavController().popBackStack()
            }
            ivSearch.onClick {
                // Visibility is decided from image before the flip at the end of the handler.
                etSearch.visibility = if (image) View.VISIBLE else View.GONE
                actionBarTitle.visibility = if (image) View.GONE else View.VISIBLE
                if (image) {
                    ivSearch.setImageResource(R.drawable.ic_clear)
                    etSearch.requestFocus()
                    etSearch.showSoftKeyboard()
                } else {
                    ivSearch.setImageResource(R.drawable.ic_search)
                    // Clearing the text fires onTextChanged, which empties the name filter and
                    // reloads the totals and the list.
                    etSearch.text.clear()
                    etSearch.hideSoftKeyboard()
                }
                image = !image
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every keystroke updates the name filter and starts both a totals reload and
                    // a list refresh.
                    searchText = if (s.toString().isEmpty()) "" else s.toString()
                    tempParams.withdrawName = searchText
                    viewModel.getWithdrawal()
                    refreshData()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            filter.setOnClickListener(
                BackdropIconClickListener(
                    requireActivity(),
                    binding.backdrop,
                    binding.mainContainer,
                    AccelerateDecelerateInterpolator(),
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter),
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel_x)
                )
            )
        }
        binding.etDateFrom.onClick {
            val cnc = CalendarNewClass(requireContext())
            cnc.show()
            // The picked date updates the field, the backend copy and the shared filter, in that
            // order, before both reloads, so the requests read the new range.
            cnc.onDateSelectedListenerOtherFormat { dateString ->
                dateFrom = dateString
                binding.etDateFrom.setText(dateString)
                dateFromBackend = calendarHelper.convertBackend(dateFrom)
                tempParams.withdrawFrom = dateFromBackend
                viewModel.getWithdrawal()
                refreshData()
            }
        }
        // Mirrors the start-date handler for the end of the range.
        binding.etDateTo.onClick {
            CalendarNewClass(requireContext()).run {
                show()
                onDateSelectedListenerOtherFormat { date ->
                    dateTo = date
                    binding.etDateTo.setText(date)
                    dateToBackend = calendarHelper.convertBackend(dateTo)
                    tempParams.withdrawTo = dateToBackend
                    viewModel.getWithdrawal()
                    refreshData()
                }
            }
        }
        binding.etSum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sum = s.toString()
                tempParams.withdrawSum = sum
                // The totals take no sum filter, so only the list reloads.
                refreshData()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The spinner follows only the refresh state, so page appends do not show it. A refresh
        // error offers a retry that reloads both the list and the totals.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                pageAdapter.loadStateFlow.collectLatest { loadStates ->
                    binding.loading.isVisible = loadStates.refresh is LoadState.Loading
                    if (loadStates.refresh is LoadState.Error) {
                        snackBarWithAction(
                            getString(R.string.something_error),
                            binding.recyclerView,
                            getString(R.string.retry)
                        ) {
                            refreshData()
                            viewModel.getWithdrawal()
                        }
                    }

                }
            }
        }
        bottomSheetDelete = BottomSheetDialog(requireContext())
        // Each cancel click dismisses any open confirmation, inflates a fresh delete layout and
        // shows it for the clicked entry.
        pageAdapter.onCancelClicked { data ->
            bottomSheetDelete.dismiss()
            val viewDialog = layoutInflater.inflate(R.layout.dialog_delete, null)
            val bindingDialog = DialogDeleteBinding.bind(viewDialog)
            bottomSheetDelete.setContentView(viewDialog)
            bottomSheetDelete.show()
            bindingDialog.tvDescription.text = getString(
                R.string.delete_str,
                "${data.user?.name} | ${getTextFormat(data.credit.toLong().toString())}"
            )
            bindingDialog.btnAllow.onClick {
                bottomSheetDelete.dismiss()
                // The outcome arrives through the deleteWithdraw observer in setUpObservers.
                viewModel.deleteWithdraw(data.id)
            }
            bindingDialog.btnCancel.onClick {
                bottomSheetDelete.dismiss()
            }
        }
        // The totals request goes out first, then the list starts collecting, and then the
        // observers attach. LiveData delivers its latest value on attach, so a quick result is not
        // lost.
        viewModel.getWithdrawal()
        loadData()
        setUpObservers()
    }

    fun loadData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each submitData runs to its end; it returns once a refresh invalidates its
                // generation. repeatOnLifecycle stops collecting below STARTED and resumes when
                // the fragment starts again.
                viewModel.flow.collect { pageData ->
                    pageAdapter.submitData(pageData)
                }
            }
        }
    }

    fun refreshData() {
        pageAdapter.refresh()
    }

    /**
     * Runs inside binding.apply so that allWithdrawals resolves against the fragment's binding.
     */
    private fun setUpObservers() = binding.apply {
        viewModel.deleteWithdraw.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress()
                }
                // A successful delete reloads both the totals and the list so neither shows the
                // removed entry.
                ResourceState.SUCCESS -> {
                    hideProgress()
                    viewModel.getWithdrawal()
                    refreshData()
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(message = it.message)

                }
                else -> {}
            }
        }
        viewModel.withdrawal.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> {

                }
                ResourceState.SUCCESS -> {
                    // Missing data or missing totals count as 0.
                    val balance = it.data?.totals?.toLong() ?: 0L

                    // The header names the display-format range that the totals cover.
                    allWithdrawals.tvBalance.text = getString(
                        R.string.all_withdrawals,
                        dateFrom,
                        dateTo
                    )
                    // Animates from the previous total to the new one, then stores the new one as
                    // the start for the next change.
                    startAnimationCounter(lastBalance, balance, allWithdrawals.tvBalanceCount)
                    lastBalance = balance
                }
                ResourceState.ERROR -> {
                    showMessage(message = it.message)
                }
                else -> {}
            }
        }
    }

    /**
     * The shared filters are cleared when the fragment stops. onStart seeds them again from the
     * values this fragment shows.
     */
    override fun onStart() {
        super.onStart()
        tempParams.withdrawFrom = dateFromBackend
        tempParams.withdrawTo = dateToBackend
        tempParams.withdrawName = searchText
        tempParams.withdrawSum = sum
    }

    /**
     * Empties the shared filters whenever the fragment leaves the started state.
     */
    override fun onStop() {
        super.onStop()
        clearPage()
    }

    /**
     * Resets all four withdrawal filters to empty strings.
     */
    private fun clearPage() = with(tempParams) {
        withdrawFrom = ""
        withdrawTo = ""
        withdrawName = ""
        withdrawSum = ""

    }

}
