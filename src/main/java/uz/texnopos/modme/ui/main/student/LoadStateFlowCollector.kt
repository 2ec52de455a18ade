/*
 * Watches the paging adapter's load states and mirrors the refresh state on screen. The progress
 * bar is shown only while a refresh is loading. A failed refresh shows a snackbar whose retry
 * action calls back into the fragment's loadData.
 */
package uz.texnopos.modme.ui.main.student

import androidx.core.view.isVisible
import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import uz.texnopos.modme.R
import uz.texnopos.modme.core.extensions.snackBarWithAction
import uz.texnopos.modme.databinding.FragmentStudentBinding

internal class LoadStateFlowCollector(
    private val fragment: StudentFragment,
    private val binding: FragmentStudentBinding,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
        // With collectLatest, a newer emission cancels any unfinished handling of the previous
        // one.
        fragment.pageAdapter.loadStateFlow.collectLatest { loadStates ->
              binding.pbStudent.isVisible = loadStates.refresh is LoadState.Loading
              // Only refresh errors raise the snackbar, so append and prepend errors are not
              // reported here.
              if (loadStates.refresh is LoadState.Error) {
                    snackBarWithAction(
                        fragment.getString(R.string.something_error),
                        binding.rcvStudent,
                        fragment.getString(R.string.retry)
                    ) {
                      fragment.loadData()
                    }
                  }
            }
    }
}
