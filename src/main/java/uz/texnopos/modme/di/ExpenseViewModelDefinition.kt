/*
 * Builds an ExpenseViewModel for Koin from the scope's ApiInterface, Settings and TempParams.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams
import uz.texnopos.modme.ui.main.finance.expense.ExpenseViewModel

internal object ExpenseViewModelDefinition : Function2<Scope, DefinitionParameters, ExpenseViewModel> {
    /**
     * The arguments are positional, so the three get calls must stay in the constructor's
     * parameter order: ApiInterface, then Settings, then TempParams.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExpenseViewModel = ExpenseViewModel(
        scope.get<ApiInterface>(),
        scope.get<Settings>(),
        scope.get<TempParams>()
    )
}
