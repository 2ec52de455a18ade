/*
 * Koin factory function that builds a DebtorViewModel from two scope-resolved dependencies.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.ui.main.debtor.DebtorViewModel

internal object DebtorViewModelDefinition : Function2<Scope, DefinitionParameters, DebtorViewModel> {
    /**
     * Each get() call is typed by the constructor parameter it fills.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): DebtorViewModel =
        DebtorViewModel(
            scope.get(),
            scope.get()
        )
}
