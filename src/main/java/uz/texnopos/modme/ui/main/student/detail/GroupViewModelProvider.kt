/*
 * Function object that resolves a GroupViewModel through Koin, scoped to the given owner's
 * ViewModelStore, and forwards the optional qualifier and parameter definition unchanged.
 */
package uz.texnopos.modme.ui.main.student.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import uz.texnopos.modme.ui.main.group.GroupViewModel

private class GroupViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val function: ParametersDefinition?) : (() -> ViewModel) {
    override fun invoke(): ViewModel {
        // The result is stored in the owner's ViewModelStore, so later calls with the same owner
        // return that same instance.
        return owner.getViewModel(qualifier = qualifier, clazz = GroupViewModel::class, parameters = function)
    }
}
