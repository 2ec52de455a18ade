/*
 * Shows a paged list of expenses with an animated running total, and lets the user filter it by
 * date range, category, payee and free-text search. Each filter control writes its value into the
 * injected tempParams and then calls getData, which refreshes the paging adapter and asks the view
 * model for a new total. Results come back through two paths: the adapter's load states drive the
 * progress bar and a retry snackbar, while LiveData observers animate the total and react to
 * deletions. Stopping the fragment resets every filter to the current month with no category,
 * payee or search text.
 */
package uz.texnopos.modme.ui.main.finance.expense

import android.animation.ValueAnimator
import android.app.AlertDialog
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
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.getTextFormat
import uz.texnopos.modme.core.extensions.hideSoftKeyboard
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.extensions.showSoftKeyboard
import uz.texnopos.modme.core.extensions.snackBarWithAction
import uz.texnopos.modme.databinding.DialogSortExpenseBinding
import uz.texnopos.modme.databinding.FragmentExpenseBinding
import uz.texnopos.modme.settings.TempParams
import uz.texnopos.modme.ui.main.dialog.CalendarNewClass

class ExpenseFragment : BaseFragment(R.layout.fragment_expense) {
    private lateinit var binding: FragmentExpenseBinding
    private lateinit var navController: NavController
    private lateinit var sortDialog: BottomSheetDialog
    private lateinit var sortBinding: DialogSortExpenseBinding
    /**
     * Filled by the collector started in loadData; its load states are also read in onViewCreated
     * to show loading and errors.
     */
    internal val adapter = ExpenseAdapter(ExpenseAdapter.UserComparator)
    internal val viewModel: ExpenseViewModel by viewModel()
    private lateinit var categoryList: List<String>
    private lateinit var categoryAdapter: ArrayAdapter<String>
    /**
     * The four date fields are set again in onViewCreated and clearValues, so a re-created view
     * starts from the current month. The plain names hold the text shown in the dialog; the Post
     * names hold the values written to tempParams.
     */
    internal var dateFrom = calendarHelper.firstDayOfCurrentMonthOtherFormat
    internal var dateFromPost = calendarHelper.firstDayOfCurrentMonth
    internal var dateTo = calendarHelper.lastDayOfCurrentMonthOtherFormat
    internal var dateToPost = calendarHelper.lastDayOfCurrentMonth
    private var searchText = ""
    /**
     * True while the search field is hidden. A tap on the search icon opens the field and flips
     * this to false; the next tap closes it.
     */
    internal var image = true
    private var searchByPayee = ""
    /**
     * The last total shown, kept so the counter animates from the old value to the new one rather
     * than from zero.
     */
    private var lastSum = 0L
    internal val tempParams: TempParams by inject()
    /**
     * Maps each shown category label to the key stored in tempParams.expenseCategories. It is
     * filled by index from categoryList, so both lists must keep the same order.
     */
    private val categoryMap = mutableMapOf<String, String>()
    private var selectedCategory = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentExpenseBinding.bind(view)
        navController = findNavController()
        dateFrom = calendarHelper.firstDayOfCurrentMonthOtherFormat
        dateFromPost = calendarHelper.firstDayOfCurrentMonth
        dateTo = calendarHelper.lastDayOfCurrentMonthOtherFormat
        dateToPost = calendarHelper.lastDayOfCurrentMonth
        categoryList = listOf(
            getString(R.string.any),
            getString(R.string.administrative_expenses),
            getString(R.string.rent),
            getString(R.string.salaries),
            getString(R.string.marketing),
            getString(R.string.office_expenses),
            getString(R.string.household_expenses),
            getString(R.string.taxes),
            getString(R.string.investments),
            getString(R.string.refund)
        )
        categoryMap[categoryList[0]] = "other"
        categoryMap[categoryList[1]] = "admin"
        categoryMap[categoryList[2]] = "rent"
        categoryMap[categoryList[3]] = "salary"
        categoryMap[categoryList[4]] = "marketing"
        categoryMap[categoryList[5]] = "office"
        categoryMap[categoryList[6]] = "household"
        categoryMap[categoryList[7]] = "taxes"
        categoryMap[categoryList[8]] = "invest"
        categoryMap[categoryList[9]] = "refund"
        searchText = ""
        image = true
        searchByPayee = ""
        // The default month is written to tempParams before the first total and page load are
        // requested below.
        tempParams.expenseFrom = dateFromPost
        tempParams.expenseTo = dateToPost
        viewModel.getTotalExpenses()

        loadData()

        // The sheet's view is inflated once here with no parent and reused on every open; the
        // filter button passes it to setContentView each time the sheet is shown.
        sortBinding = DialogSortExpenseBinding.bind(layoutInflater.inflate(R.layout.dialog_sort_expense, null))
        sortDialog = BottomSheetDialog(requireContext())

        binding.also { xml ->
            sortBinding.also { dialog ->
                dialog.actionBar.btnHome.onClick {
                    sortDialog.dismiss()
                }
                dialog.actCategory.setOnItemClickListener { parent, _, position, _ ->
                    val item = parent.getItemAtPosition(position).toString()
                    // Puts the prompt text back after a choice, so the field is not left showing
                    // the picked label. Passing false stops the dropdown from filtering its list
                    // down to that text.
                    dialog.actCategory.setText(getString(R.string.sort_by_category), false)
                    // The lookup cannot miss, because the items come from categoryList and every
                    // label in it was added to categoryMap.
                    selectedCategory = categoryMap[item]!!
                    // The chip replaces any earlier one, so only one category can be active at a
                    // time.
                    createCategoryChip(item)
                    tempParams.expenseCategories = selectedCategory
                    getData()
                }
                dialog.btnFilter.onClick {
                    // The payee filter and the search field both write tempParams.expenseName, so
                    // the one set last wins.
                    searchByPayee = dialog.etPayee.text.toString()
                    tempParams.expenseName = searchByPayee
                    getData()
                    sortDialog.dismiss()
                }
                dialog.etDateFrom.setText(dateFrom)
                dialog.etDateTo.setText(dateTo)
                dialog.etDateFrom.onClick {
                    CalendarNewClass(requireContext()).also {
                        it.show()
                        // The calendar reports the date through two callbacks. This one only
                        // updates the shown text; the other one stores the value that is posted
                        // and triggers the reload.
                        it.onDateSelectedListenerOtherFormat { date ->
                            dateFrom = date
                            dialog.etDateFrom.setText(date)
                        }
                        it.onDateSelectedListener { date ->
                            dateFromPost = date
                            tempParams.expenseFrom = dateFromPost
                            getData()
                        }
                    }
                }
                dialog.etDateTo.onClick {
                    CalendarNewClass(requireContext()).also {
                        it.show()
                        it.onDateSelectedListenerOtherFormat { date ->
                            dateTo = date
                            dialog.etDateTo.setText(date)
                        }
                        it.onDateSelectedListener { date ->
                            dateToPost = date
                            tempParams.expenseTo = dateToPost
                            getData()
                        }
                    }
                }
            }
            xml.actionBar.also { actionBar ->
                actionBar.actionBarTitle.text = getText(R.string.all_responses)
                actionBar.btnHome.onClick {
                    navController.popBackStack()
                }
                actionBar.filter.onClick {
                    sortDialog.also {
                        it.dismiss()
                        it.setContentView(sortBinding.root)
                        it.show()
                    }
                }
                actionBar.ivSearch.onClick {
                    // When image is true, the search field is shown and the title hidden; when
                    // false, the reverse.
                    actionBar.etSearch.visibility = if (image) View.VISIBLE else View.GONE
                    actionBar.actionBarTitle.visibility = if (image) View.GONE else View.VISIBLE
                    if (image) {
                        actionBar.ivSearch.setImageResource(R.drawable.ic_clear)
                        actionBar.etSearch.requestFocus()
                        actionBar.etSearch.showSoftKeyboard()
                    } else {
                        actionBar.ivSearch.setImageResource(R.drawable.ic_search)
                        // Clearing the text fires the TextWatcher below, which writes an empty
                        // name and reloads the list.
                        actionBar.etSearch.text.clear()
                        actionBar.etSearch.hideSoftKeyboard()
                    }
                    image = !image
                }
                actionBar.etSearch.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    // Every keystroke sets the name filter and calls getData, which refreshes the
                    // list and requests the total again.
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        val search = text.toString()
                        searchText = if (search.isEmpty()) "" else search
                        tempParams.expenseName = searchText
                        getData()
                    }
                })
            }
            xml.recyclerView.adapter = adapter

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // collectLatest drops work on an older load state when a newer one arrives, so
                    // only the latest state sets the progress bar and snackbar.
                    adapter.loadStateFlow.collectLatest { loadState ->
                        binding.progressBar.isVisible = loadState.refresh is LoadState.Loading
                        if (loadState.refresh is LoadState.Error) {
                            // The retry action does the same two steps as getData: refresh the
                            // pages and request the total again.
                            snackBarWithAction(getString(R.string.something_error), xml.recyclerView, getString(R.string.retry)) {
                                refreshData()
                                viewModel.getTotalExpenses()
                            }
                        }
                    }
                }
            }

            xml.swipeRefresh.setOnRefreshListener {
                // The spinner is turned off at once because progressBar, driven by the load
                // states, shows the reload instead.
                xml.swipeRefresh.isRefreshing = false
                // Filters go back to their defaults before getData, so a pull-to-refresh always
                // shows the current month unfiltered.
                clearValues()
                getData()
            }

            adapter.setOnDeleteClickListener {
                AlertDialog.Builder(requireContext()).also { alert ->
                    alert.setTitle(getString(R.string.delete))
                    alert.setMessage(getString(R.string.delete_str, it.description))
                    // The delete runs only after the user confirms. The list is reloaded by the
                    // deleteExpense observer once it succeeds.
                    alert.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                        dialog.dismiss()
                        viewModel.deleteExpense(it.id)
                    }
                    alert.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    alert.show()
                }
            }
            setUpObservers()
        }
    }

    private fun setUpObservers() {
        viewModel.totalExpenses.observe(
            viewLifecycleOwner
        ) {
            when (it.status) {
                ResourceState.SUCCESS -> {
                    // The total is read as a Long. The previous value becomes the start of the
                    // next animation.
                    val total = it.data!!.totals.toLong()
                    startAnimationCounter(lastSum, total)
                    lastSum = total
                }
                ResourceState.ERROR -> showMessage(it.message)
                else -> {}
            }
        }
        viewModel.deleteExpense.observe(
            viewLifecycleOwner
        ) {
            when (it.status) {
                ResourceState.SUCCESS -> {
                    showMessage(context?.getString(R.string.deleted_successfully))
                    // Reloads the list and the total so the deleted row goes away and the sum
                    // drops.
                    getData()
                }
                ResourceState.ERROR -> showMessage(it.message)
                else -> {}
            }
        }
    }

    /**
     * Puts both the stored filters and the widgets that show them back to their defaults, but does
     * not reload by itself. The setText on etSearch at the end fires its TextWatcher, which does
     * call getData.
     */
    private fun clearValues() = binding.also {
        dateFrom = calendarHelper.firstDayOfCurrentMonthOtherFormat
        dateFromPost = calendarHelper.firstDayOfCurrentMonth
        dateTo = calendarHelper.lastDayOfCurrentMonthOtherFormat
        dateToPost = calendarHelper.lastDayOfCurrentMonth
        tempParams.expenseFrom = dateFromPost
        tempParams.expenseTo = dateToPost
        tempParams.expenseName = ""
        tempParams.expenseCategories = ""
        searchByPayee = ""
        searchText = ""
        selectedCategory = ""
        image = true
        it.actionBar.etSearch.visibility = View.GONE
        it.actionBar.actionBarTitle.visibility = View.VISIBLE
        it.actionBar.ivSearch.setImageResource(R.drawable.ic_search)
        sortBinding.etDateFrom.setText(dateFrom)
        sortBinding.etDateTo.setText(dateTo)
        sortBinding.chipCategory.removeAllViews()
        sortBinding.etPayee.setText("")
        it.actionBar.etSearch.setText("")
    }

    internal fun loadData() {
        // Each call starts a new collector tied to the view's lifecycle, and submitData replaces
        // what the adapter shows; each submit runs to its end (it returns once a refresh
        // invalidates its generation), so a page is never cancelled while it is presented.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.flow.collect {
                    adapter.submitData(it)
                }
            }
        }
    }

    private fun refreshData() {
        adapter.refresh()
    }

    /**
     * Used after every filter change. The adapter refresh pulls new pages, and getTotalExpenses
     * updates the sum through the totalExpenses observer.
     */
    internal fun getData() {
        refreshData()
        viewModel.getTotalExpenses()
    }

    /**
     * Animates a fraction from 0 to 1 over one second and shows start plus that share of the gap.
     * For example, from 1000 to 3000 at fraction 0.5 it shows 1000 + 2000 × 0.5 = 2000. A drop in
     * the total counts down the same way.
     */
    private fun startAnimationCounter(start: Long, end: Long) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { valueAnimator ->
            binding.tvSum.text = getTextFormat((start + ((end - start) * valueAnimator.animatedFraction.toDouble()).toLong()).toString())
        }
        animator.duration = 1000
        animator.start()
    }

    /**
     * Clears the chip group first, so a new category replaces the old chip.
     */
    private fun createCategoryChip(chip: String) = binding.also {
        sortBinding.also { xml ->
            xml.chipCategory.removeAllViews()
            addCategoryChip(chip)
        }
    }

    /**
     * Inflates a chip with the given label into the sheet. Any error from inflating or casting the
     * view is shown as a message instead of crashing.
     */
    private fun addCategoryChip(method: String) {
        try {
            sortBinding.also {
                val mChip =
                    LayoutInflater.from(requireContext()).inflate(R.layout.item_chip, it.chipCategory, false) as Chip
                mChip.text = method
                it.chipCategory.addView(mChip)
                // Closing the chip clears the category filter and reloads, which is the only way
                // to drop a category without leaving the screen.
                mChip.setOnCloseIconClickListener { _ ->
                    it.chipCategory.removeAllViews()
                    selectedCategory = ""
                    tempParams.expenseCategories = selectedCategory
                    getData()
                }
            }
        } catch (e: Exception) {
            showMessage(e.localizedMessage)
        }
    }

    override fun onResume() {
        super.onResume()
        // The adapter is built again on each resume, so the dropdown always lists every category
        // in categoryList.
        categoryAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner, categoryList)
        sortBinding.actCategory.setAdapter(categoryAdapter)
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen resets all filters. The empty setText inside clearValues also
        // triggers one more reload through the search TextWatcher.
        clearValues()
        binding.actionBar.etSearch.hideSoftKeyboard()
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away, so the bottom sheet does not stay open without the
        // fragment view it uses.
        sortDialog.dismiss()
        super.onDestroyView()
    }
}
