/*
 * Creates CoursePaymentViewModel instances for Koin, resolving ApiInterface and Settings from the
 * requesting scope.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.finance.course.CoursePaymentViewModel

/**
 * Implementing Function2 of Scope and DefinitionParameters gives this object the shape of a Koin
 * definition lambda with a Scope receiver.
 */
internal object CoursePaymentViewModelDefinition :
    Function2<Scope, DefinitionParameters, CoursePaymentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CoursePaymentViewModel =
        CoursePaymentViewModel(
            scope.get<ApiInterface>(),
            scope.get<Settings>()
        )
}
