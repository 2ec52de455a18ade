/*
 * Supplies Koin with a SalaryViewModel whose ApiInterface and Settings come from the resolving
 * scope.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.finance.salary.SalaryViewModel

internal object SalaryViewModelDefinition : Function2<Scope, DefinitionParameters, SalaryViewModel> {
    /**
     * Each call constructs a new instance rather than reusing a cached one.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SalaryViewModel = SalaryViewModel(
        scope.get<ApiInterface>(),
        scope.get<Settings>()
    )
}
