package uz.texnopos.modme.ui.main.student

import kotlinx.coroutines.CoroutineScope

internal class LoadDataFlowCollector(
    private val fragment: StudentFragment,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
        // Each submitData runs to its end; it returns once a refresh invalidates its generation.
        fragment.viewModel.flow.collect { pagingData ->
              fragment.pageAdapter.submitData(pagingData)
            }
    }
}
