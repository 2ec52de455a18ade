/*
 * Creates a CourseViewModel as a Koin definition, with both constructor arguments taken from the
 * scope.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.ui.main.course.CourseViewModel

internal object CourseViewModelDefinition : Function2<Scope, DefinitionParameters, CourseViewModel> {
    /**
     * Only the scope supplies values here; nothing is taken from params.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CourseViewModel =
        CourseViewModel(
            scope.get(),
            scope.get()
        )
}
