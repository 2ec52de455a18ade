/*
 * Supplies Koin with a GroupViewModel built from the scope's ApiInterface, Settings and
 * TempParams.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams
import uz.texnopos.modme.ui.main.group.GroupViewModel

internal object GroupViewModelDefinition : Function2<Scope, DefinitionParameters, GroupViewModel> {
    /**
     * Each call builds a new instance, and the get calls run left to right, so an ApiInterface
     * that cannot be resolved stops the later lookups.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GroupViewModel = GroupViewModel(
        scope.get<ApiInterface>(),
        scope.get<Settings>(),
        scope.get<TempParams>()
    )
}
