/*
 * Produces a WithdrawViewModel for Koin, pulling its three constructor dependencies from the
 * scope.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.ui.main.finance.withdraw.WithdrawViewModel

internal object WithdrawViewModelDefinition : Function2<Scope, DefinitionParameters, WithdrawViewModel> {
    /**
     * The scope must hold a definition for each of the three parameter types.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): WithdrawViewModel =
        WithdrawViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
}
