/*
 * Produces a GroupAdditionalRepoVM for Koin, resolving its single constructor dependency from the
 * scope.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.ui.main.group.detail.GroupAdditionalRepoVM

internal object GroupAdditionalRepoVMDefinition : Function2<Scope, DefinitionParameters, GroupAdditionalRepoVM> {
    /**
     * Resolution throws if no definition matches that parameter's type.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GroupAdditionalRepoVM =
        GroupAdditionalRepoVM(
            scope.get()
        )
}
