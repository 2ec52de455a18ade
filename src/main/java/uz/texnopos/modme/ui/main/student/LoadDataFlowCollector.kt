package uz.texnopos.modme.ui.main.student

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LoadDataFlowCollector(
    private val fragment: StudentFragment,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
        // collectLatest cancels a still-running submitData as soon as newer paging data arrives.
        fragment.viewModel1.flow.collectLatest { pagingData ->
              fragment.pageAdapter.submitData(pagingData)
            }
    }
}
