/*
 * Creates a StudentDetailViewModel as a Koin definition with both dependencies resolved from the
 * scope.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.ui.main.student.detail.StudentDetailViewModel

internal object StudentDetailViewModelDefinition : Function2<Scope, DefinitionParameters, StudentDetailViewModel> {
    /**
     * Each get() infers its type from the matching constructor parameter.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): StudentDetailViewModel =
        StudentDetailViewModel(
            scope.get(),
            scope.get()
        )
}
