/*
 * Supplies a PaymentViewModel on invoke by asking Koin for it in the store of the given
 * ViewModelStoreOwner, passing the optional qualifier and parameter factory through unchanged.
 */
package uz.texnopos.modme.ui.main.group.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import uz.texnopos.modme.ui.main.finance.payment.PaymentViewModel

class GroupDetailFragmentViewModelPayment(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel = owner.getViewModel(qualifier = qualifier, clazz = PaymentViewModel::class, parameters = parameters)
}
