/*
 * Builds NavDirections for the finance-to-expense action. The private constructor leaves only the
 * companion factory for use.
 */
package uz.texnopos.modme.ui.main.finance

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.texnopos.modme.R

class FinanceFragmentDirections private constructor() {
    companion object {
        fun actionNavFinanceToExpenseFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_finance_to_expenseFragment)
    }
}
