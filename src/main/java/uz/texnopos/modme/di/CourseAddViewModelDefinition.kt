/*
 * Supplies Koin with a CourseAddViewModel built from the scope's ApiInterface and Settings.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.course.add.CourseAddViewModel

internal object CourseAddViewModelDefinition :
    Function2<Scope, DefinitionParameters, CourseAddViewModel> {
    /**
     * Each call makes a new instance, and scope.get fails if either dependency has no registered
     * definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CourseAddViewModel = CourseAddViewModel(
        scope.get<ApiInterface>(),
        scope.get<Settings>()
    )
}
