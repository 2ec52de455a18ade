/*
 * Builds an IncomeViewModel for Koin from the scope's ApiInterface, FastApiInterface, Settings and
 * TempParams.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.data.remote.FastApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams
import uz.texnopos.modme.ui.main.finance.income.IncomeViewModel

internal object IncomeViewModelDefinition : Function2<Scope, DefinitionParameters, IncomeViewModel> {
    /**
     * The two API interfaces are looked up separately by type, and the four arguments must follow
     * the constructor's order.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IncomeViewModel = IncomeViewModel(
        scope.get<ApiInterface>(),
        scope.get<FastApiInterface>(),
        scope.get<Settings>(),
        scope.get<TempParams>()
    )
}
