/*
 * Obtains a GroupAdditionalRepoVM through Koin when invoked, keyed to the given
 * ViewModelStoreOwner, so repeated calls on one owner return the instance already held in its
 * store.
 */
package uz.texnopos.modme.ui.main.group.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class GroupDetailFragmentViewModelAdditionalRepo(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel = owner.getViewModel(qualifier = qualifier, clazz = GroupAdditionalRepoVM::class, parameters = parameters)
}
