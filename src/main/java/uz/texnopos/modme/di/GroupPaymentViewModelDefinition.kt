/*
 * Creates GroupPaymentViewModel instances for Koin using the ApiInterface and Settings held in the
 * requesting scope.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.finance.group.GroupPaymentViewModel

internal object GroupPaymentViewModelDefinition :
    Function2<Scope, DefinitionParameters, GroupPaymentViewModel> {
    /**
     * Because it is typed as a Function2, this object can stand wherever a Koin definition lambda
     * is expected.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GroupPaymentViewModel =
        GroupPaymentViewModel(
            scope.get<ApiInterface>(),
            scope.get<Settings>()
        )
}
