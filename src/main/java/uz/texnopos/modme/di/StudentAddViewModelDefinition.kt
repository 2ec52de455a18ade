/*
 * Creates StudentAddViewModel instances for Koin, resolving ApiInterface and Settings from the
 * requesting scope.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.student.add.StudentAddViewModel

internal object StudentAddViewModelDefinition :
    Function2<Scope, DefinitionParameters, StudentAddViewModel> {
    /**
     * scope.get throws if either type has no definition reachable from this scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StudentAddViewModel = StudentAddViewModel(
        scope.get<ApiInterface>(),
        scope.get<Settings>()
    )
}
