/*
 * Builds a TeacherViewModel for Koin from the ApiInterface and Settings found in the resolving
 * scope.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.teacher.TeacherViewModel

/**
 * As a Function2, it can be passed where Koin expects a definition lambda with a Scope receiver.
 */
internal object TeacherViewModelDefinition : Function2<Scope, DefinitionParameters, TeacherViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TeacherViewModel = TeacherViewModel(
        scope.get<ApiInterface>(),
        scope.get<Settings>()
    )
}
