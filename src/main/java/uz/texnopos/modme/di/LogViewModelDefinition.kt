/*
 * Koin factory function creating a LogViewModel from two scope-resolved dependencies.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.ui.main.log.LogViewModel

internal object LogViewModelDefinition : Function2<Scope, DefinitionParameters, LogViewModel> {
    /**
     * Each get() is typed by the parameter it fills.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): LogViewModel =
        LogViewModel(
            scope.get(),
            scope.get()
        )
}
