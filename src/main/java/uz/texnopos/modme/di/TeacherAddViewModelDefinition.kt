/*
 * Supplies Koin with a TeacherAddViewModel built from the scope's ApiInterface and Settings.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.teacher.add.TeacherAddViewModel

internal object TeacherAddViewModelDefinition :
    Function2<Scope, DefinitionParameters, TeacherAddViewModel> {
    /**
     * The arguments are positional, so ApiInterface must stay first and Settings second to match
     * the constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TeacherAddViewModel = TeacherAddViewModel(
        scope.get<ApiInterface>(),
        scope.get<Settings>()
    )
}
