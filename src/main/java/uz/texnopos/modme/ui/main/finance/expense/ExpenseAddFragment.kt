/*
 * Builds a form that posts one expense for the current branch. On each view creation it resets the
 * chosen category and date, fills the category dropdown from a label-to-code map, and wires the
 * sum mask, the date picker and the save action. Save collects the sum's digits, the description
 * and the chosen category code, flags every missing one, and hands an ExpensePost to the view
 * model only when all three are present. The view model's addExpense LiveData then drives the
 * progress indicator, and a success closes the screen before showing a confirmation.
 */
package uz.texnopos.modme.ui.main.finance.expense

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.mask.MaskWatcherPayment
import uz.texnopos.modme.data.model.response.expense.ExpensePost
import uz.texnopos.modme.databinding.FragmentExpenseAddBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.dialog.CalendarDialog

class ExpenseAddFragment : BaseFragment(R.layout.fragment_expense_add) {
    private lateinit var binding: FragmentExpenseAddBinding
    private lateinit var navController: NavController
    private val viewModel: ExpenseViewModel by viewModel()
    private val settings: Settings by inject()
    // The labels shown map to the category codes sent, as in ExpenseFragment's category filter.
    private val categoryMap = mutableMapOf<String, String>()
    /**
     * Holds the category code (a value of categoryMap), not the label shown; save refuses to post
     * while it is still empty.
     */
    private var category = ""
    /**
     * Holds the date in the form that is posted, kept apart from the text the date field shows.
     */
    private var selectedDatePost = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentExpenseAddBinding.bind(view)
        navController = Navigation.findNavController(view)
        // The fragment instance can outlive its view, so a new view must not inherit the previous
        // category.
        category = ""
        // Until the picker is used, today's date is posted, matching the text set into etDate
        // below.
        selectedDatePost = calendarHelper.currentDate
        // Keys are localized labels, so two labels that translate to the same text would leave
        // only the later code in the map.
        listOf(
            R.string.administrative_expenses to "admin", R.string.rent to "rent",
            R.string.salaries to "salary", R.string.marketing to "marketing",
            R.string.office_expenses to "office", R.string.household_expenses to "household",
            R.string.taxes to "taxes", R.string.investments to "invest", R.string.refund to "refund"
        ).forEach { (label, code) -> categoryMap[getString(label)] = code }
        binding.apply {
            actionBar.actionBarTitle.text = getString(R.string.shortcut_add_expense)
            actionBar.btnHome.onClick {
                navController.popBackStack()
            }
            actCategory.setAdapter(ArrayAdapter(requireContext(), R.layout.item_spinner, categoryMap.keys.toList()))
            // The picked label is mapped back to its code; the adapter only offers categoryMap's
            // keys, so the lookup always finds one.
            actCategory.setOnItemClickListener { parent, _, position, _ ->
                category = categoryMap[parent.getItemAtPosition(position).toString()]!!
            }
            etSum.addTextChangedListener(MaskWatcherPayment(etSum))
            // The field shows today in its display form, while selectedDatePost already holds
            // today in its posted form.
            etDate.setText(calendarHelper.currentDateSecondFormat)
            etDate.onClick {
                CalendarDialog(requireContext()).also {
                    it.show()
                    // The dialog reports one picked date twice: this listener gets the display
                    // form for the field, the next one gets the posted form.
                    it.onDateSelectedListenerOtherFormat { date -> etDate.setText(date) }
                    it.onDateSelectedListener { date -> selectedDatePost = date }
                }
            }
            actionBar.tvSave.onClick {
                // Any separators the payment mask inserts are dropped, so an entry shown as "1 500
                // 000" is posted as "1500000".
                val sum = etSum.text.toString().filter { it.isDigit() }
                val description = etDescription.text.toString()
                // The three checks run one after another without returning early, so every missing
                // input is flagged in a single tap.
                if (sum.isEmpty()) etSum.error = getString(R.string.fill_field)
                if (description.isEmpty()) etDescription.error = getString(R.string.fill_field)
                if (category.isEmpty()) showMessage(getString(R.string.select_category))
                if (sum.isNotEmpty() && description.isNotEmpty() && category.isNotEmpty()) {
                    viewModel.addExpense(
                        ExpensePost(
                            branchId = settings.branchId,
                            category = category,
                            date = selectedDatePost,
                            description = description,
                            sum = sum
                        )
                    )
                }
            }
        }
        // SUCCESS pops the screen and then shows the message; ERROR keeps the form open with its
        // inputs intact for another try.
        viewModel.addExpense.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    navController.popBackStack()
                    showMessage(getString(R.string.added_successfully))
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }
    }
}
