/*
 * Builds a SignInViewModel for Koin from a MainRepository resolved in the scope, the one
 * definition here that takes no ApiInterface or Settings.
 */
package uz.texnopos.modme.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uz.texnopos.modme.domain.repository.MainRepository
import uz.texnopos.modme.ui.sign_in.SignInViewModel

internal object SignInViewModelDefinition : Function2<Scope, DefinitionParameters, SignInViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignInViewModel = SignInViewModel(
        scope.get<MainRepository>()
    )
}
