/*
 * Shows the finance menu by filling the injected adapter with seven localized labels and mapping a
 * tapped row index to a navigation action. Most rows use the main activity's controller with
 * actions that start from the main fragment. The expense row uses the controller found from this
 * fragment's view. Both controllers and bindings are set in onViewCreated before the click
 * listener is registered.
 */
package uz.texnopos.modme.ui.main.finance

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.koin.android.ext.android.inject
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.databinding.ActionBarWithTitleCentreBinding
import uz.texnopos.modme.databinding.FragmentFinanceBinding

class FinanceFragment : BaseFragment(R.layout.fragment_finance) {
    /**
     * Resolved lazily from Koin the first time it is accessed.
     */
    private val adapter: FinanceAdapter by inject()
    private lateinit var navController: NavController
    private lateinit var parentNavController: NavController
    private lateinit var binding: FragmentFinanceBinding
    private lateinit var actionBarBinding: ActionBarWithTitleCentreBinding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFinanceBinding.bind(view)
        actionBarBinding = ActionBarWithTitleCentreBinding.bind(view)
        // This outer controller runs the actions named from mainFragment.
        parentNavController = mainActivity.navController
        // This controller owns this view and runs the action named from nav_finance.
        navController = Navigation.findNavController(view)
        binding.finance.adapter = adapter
        actionBarBinding.actionBarTitle.text = getString(R.string.finances)
        setData()
        // The indices follow the list order in setData, so 0 is all payments and 6 is debtors. The
        // else branch also sends any index above 6 to the debtor screen.
        adapter.setOnFinanceItemClickListener {
            when (it) {
                0 -> {
                    navigateInParentNavController(R.id.action_mainFragment_to_incomeFragment)
                }
                1 -> {
                    navigateInParentNavController(R.id.action_mainFragment_to_withdrawFragment)
                }
                2 -> {
                    // Only the expense row navigates inside the nested graph instead of the parent
                    // one.
                    navController.navigate(R.id.action_nav_finance_to_expenseFragment)
                }
                3 -> {
                    navigateInParentNavController(R.id.action_mainFragment_to_salaryFragment)
                }
                4 -> {
                    navigateInParentNavController(R.id.action_mainFragment_to_groupPaymentFragment)
                }
                5 -> {
                    navigateInParentNavController(R.id.action_mainFragment_to_coursePaymentFragment)
                }
                else -> {
                    navigateInParentNavController(R.id.action_mainFragment_to_debtorFragment)
                }
            }
        }
    }

    private fun navigateInParentNavController(destination: Int) {
        parentNavController.navigate(destination)
    }

    private fun setData() {
        val list = listOf(
            getString(R.string.all_payments),
            getString(R.string.withdrawal),
            getString(R.string.all_responses),
            getString(R.string.salaries),
            getString(R.string.income_groups),
            getString(R.string.income_courses),
            getString(R.string.debtors)
        )
        // Assigns a fresh ArrayList holding the seven labels. Their order fixes the row positions
        // used for icons and navigation.
        adapter.models = ArrayList<String>().apply { list.forEach { item -> add(item) } }
    }
}
