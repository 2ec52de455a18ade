/*
 * Constructs a CompanyViewModel for Koin from two dependencies resolved out of the scope.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.ui.url.CompanyViewModel

internal object CompanyViewModelDefinition : Function2<Scope, DefinitionParameters, CompanyViewModel> {
    /**
     * Resolution throws if the scope has no definition for a parameter's type.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CompanyViewModel =
        CompanyViewModel(
            scope.get(),
            scope.get()
        )
}
