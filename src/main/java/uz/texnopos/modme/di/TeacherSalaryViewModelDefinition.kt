/*
 * Koin definition that builds a TeacherSalaryViewModel from two dependencies looked up in the
 * scope.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.ui.main.teacher.detail.salary.TeacherSalaryViewModel

internal object TeacherSalaryViewModelDefinition : Function2<Scope, DefinitionParameters, TeacherSalaryViewModel> {
    /**
     * Resolution throws if either parameter type has no definition.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): TeacherSalaryViewModel =
        TeacherSalaryViewModel(
            scope.get(),
            scope.get()
        )
}
