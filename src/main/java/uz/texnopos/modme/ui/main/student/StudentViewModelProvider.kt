package uz.texnopos.modme.ui.main.student

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class StudentViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<ViewModel> {
  /**
   * The result is typed as ViewModel, so callers cast it. It is kept in owner's ViewModelStore and
   * reused there.
   */
  override fun invoke(): ViewModel =
      owner.getViewModel(StudentViewModel::class, qualifier, parameters)
}
