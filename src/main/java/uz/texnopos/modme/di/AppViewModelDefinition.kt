/*
 * Builds an AppViewModel by resolving each of its three constructor arguments from the Koin scope
 * by type; the definition parameters are not used.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.AppViewModel

internal object AppViewModelDefinition : Function2<Scope, DefinitionParameters, AppViewModel> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters) =
        AppViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
}
