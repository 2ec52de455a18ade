/*
 * Constructs a HomeViewModel for Koin from two dependencies taken out of the scope.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.ui.main.home.HomeViewModel

internal object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {
    /**
     * Resolution throws if the scope lacks a matching definition.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeViewModel =
        HomeViewModel(
            scope.get(),
            scope.get()
        )
}
