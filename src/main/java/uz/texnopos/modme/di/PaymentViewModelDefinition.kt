/*
 * Creates a PaymentViewModel, taking both constructor dependencies from the Koin scope by their
 * expected types and ignoring any definition parameters passed in.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.ui.main.finance.payment.PaymentViewModel

internal object PaymentViewModelDefinition : Function2<Scope, DefinitionParameters, PaymentViewModel> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters) =
        PaymentViewModel(
            scope.get(),
            scope.get()
        )
}
