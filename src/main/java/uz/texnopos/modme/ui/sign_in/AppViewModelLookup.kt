/*
 * Resolves the shared AppViewModel on demand through Koin. Each invoke asks the given
 * ViewModelStoreOwner, so calls against the same owner get the instance kept in that owner's
 * store.
 */
package uz.texnopos.modme.ui.sign_in

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import uz.texnopos.modme.AppViewModel

class AppViewModelLookup(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The result is typed only as ViewModel, so callers must cast it to AppViewModel.
        return owner.getViewModel(qualifier = qualifier, clazz = AppViewModel::class, parameters = parameters)
    }
}
