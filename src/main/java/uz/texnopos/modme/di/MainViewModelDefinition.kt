/*
 * Builds the MainViewModel for Koin, resolving its two constructor arguments from the scope.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.ui.main.MainViewModel

internal object MainViewModelDefinition : Function2<Scope, DefinitionParameters, MainViewModel> {
    /**
     * Only the scope supplies constructor values; params is not consulted.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MainViewModel =
        MainViewModel(
            scope.get(),
            scope.get()
        )
}
