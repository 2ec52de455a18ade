/*
 * Builds a GroupDetailViewModel for Koin out of the scope's ApiInterface and Settings.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.group.detail.GroupDetailViewModel

internal object GroupDetailViewModelDefinition :
    Function2<Scope, DefinitionParameters, GroupDetailViewModel> {
    /**
     * Kotlin allows the trailing comma after the Settings argument, and it passes nothing extra.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GroupDetailViewModel =
        GroupDetailViewModel(
            scope.get<ApiInterface>(),
            scope.get<Settings>(),
        )
}
