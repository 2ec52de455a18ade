/*
 * Creates a StudentViewModel, resolving each of its three constructor arguments from the Koin
 * scope by type; the definition parameters are not used.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.ui.main.student.StudentViewModel

internal object StudentViewModelDefinition : Function2<Scope, DefinitionParameters, StudentViewModel> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters) = StudentViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
