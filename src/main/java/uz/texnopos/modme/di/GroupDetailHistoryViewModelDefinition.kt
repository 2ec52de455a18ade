/*
 * Supplies Koin with a GroupDetailHistoryViewModel, taking its ApiInterface and Settings from the
 * resolving scope.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.group.detail.history.GroupDetailHistoryViewModel

internal object GroupDetailHistoryViewModelDefinition :
    Function2<Scope, DefinitionParameters, GroupDetailHistoryViewModel> {
    /**
     * Every call yields a fresh view model, and a missing ApiInterface or Settings definition
     * makes scope.get throw instead.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GroupDetailHistoryViewModel =
        GroupDetailHistoryViewModel(
            scope.get<ApiInterface>(),
            scope.get<Settings>()
        )
}
