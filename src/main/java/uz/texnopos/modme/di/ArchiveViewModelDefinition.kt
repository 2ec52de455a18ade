/*
 * Builds an ArchiveViewModel for Koin, taking its three constructor dependencies from the given
 * scope.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.ui.main.archive.ArchiveViewModel

internal object ArchiveViewModelDefinition : Function2<Scope, DefinitionParameters, ArchiveViewModel> {
    /**
     * Each scope.get() infers the type it needs from the matching constructor parameter.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ArchiveViewModel =
        ArchiveViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
}
