/*
 * Creates a StaffViewModel, taking both constructor dependencies from the Koin scope by their
 * expected types and ignoring any definition parameters passed in.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.ui.main.staff.StaffViewModel

internal object StaffViewModelDefinition : Function2<Scope, DefinitionParameters, StaffViewModel> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters) =
        StaffViewModel(
            scope.get(),
            scope.get()
        )
}
