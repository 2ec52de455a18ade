/*
 * A screen that shows the cashier app layout through BaseFragment.
 */
package uz.texnopos.modme.ui.main.app_cashier

import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseFragment

class CashierAppFragment : BaseFragment(R.layout.fragment_cashier_app)
