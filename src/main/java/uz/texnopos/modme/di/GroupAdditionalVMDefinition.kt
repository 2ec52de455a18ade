/*
 * Builds a GroupAdditionalVM for Koin, resolving both constructor arguments through the scope.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.ui.main.group.detail.GroupAdditionalVM

internal object GroupAdditionalVMDefinition : Function2<Scope, DefinitionParameters, GroupAdditionalVM> {
    /**
     * Each get() infers its target type from the constructor parameter in that position.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GroupAdditionalVM =
        GroupAdditionalVM(
            scope.get(),
            scope.get()
        )
}
