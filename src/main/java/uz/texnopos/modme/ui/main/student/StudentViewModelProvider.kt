/*
 * Supplies the StudentViewModel through Koin's getViewModel on the given store owner. The optional
 * qualifier and parameter factory are passed unchanged, so a parameterised definition receives
 * them when the model is first created.
 */
package uz.texnopos.modme.ui.main.student

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class StudentViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<StudentViewModel> {
  /**
   * It is kept in owner's ViewModelStore and reused there.
   */
  override fun invoke(): StudentViewModel =
      owner.getViewModel(qualifier = qualifier, clazz = StudentViewModel::class, parameters = parameters)
}
