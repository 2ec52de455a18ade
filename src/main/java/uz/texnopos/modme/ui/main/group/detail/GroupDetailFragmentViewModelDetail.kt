/*
 * Returns the GroupDetailViewModel held by the given ViewModelStoreOwner, creating it through Koin
 * with the optional qualifier and parameters only when the store has none yet.
 */
package uz.texnopos.modme.ui.main.group.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class GroupDetailFragmentViewModelDetail(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel = owner.getViewModel(qualifier = qualifier, clazz = GroupDetailViewModel::class, parameters = parameters)
}
