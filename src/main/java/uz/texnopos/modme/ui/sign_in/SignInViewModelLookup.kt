/*
 * Resolves SignInViewModel through Koin, scoped to the given ViewModelStoreOwner. Repeated invokes
 * on one owner reuse the instance kept in its store.
 */
package uz.texnopos.modme.ui.sign_in

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SignInViewModelLookup(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The return type is plain ViewModel, so callers cast to SignInViewModel.
        return owner.getViewModel(qualifier = qualifier, clazz = SignInViewModel::class, parameters = parameters)
    }
}
