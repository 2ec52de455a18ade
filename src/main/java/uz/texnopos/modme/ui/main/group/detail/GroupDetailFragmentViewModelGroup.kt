/*
 * Looks up GroupViewModel via Koin against the given ViewModelStoreOwner on each invoke; the store
 * keeps one instance per owner and key, so the same owner gets the same object back.
 */
package uz.texnopos.modme.ui.main.group.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import uz.texnopos.modme.ui.main.group.GroupViewModel

class GroupDetailFragmentViewModelGroup(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel = owner.getViewModel(qualifier = qualifier, clazz = GroupViewModel::class, parameters = parameters)
}
