/*
 * Shows the history of the teacher taken from mainActivity.teacherModel. onViewCreated attaches
 * the injected adapter, wires pull-to-refresh and registers the observer, then requests the
 * history by the teacher's id. The observer maps each ResourceState of the history LiveData onto
 * the progress bar, the adapter's list or an error message.
 */
package uz.texnopos.modme.ui.main.teacher.detail.history

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.databinding.FragmentHistoryTeacherBinding
import uz.texnopos.modme.ui.main.teacher.TeacherViewModel

class TeacherHistoryFragment : BaseFragment(R.layout.fragment_history_teacher) {
    private val viewModel: TeacherViewModel by viewModel()
    private val adapter: TeacherHistoryAdapter by inject()
    private lateinit var binding: FragmentHistoryTeacherBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHistoryTeacherBinding.bind(view)
        val teacherModel = mainActivity.teacherModel
        binding.apply {
            rcvTeacherHistory.adapter = adapter
            // A swipe hides both the swipe spinner and pbLoading before asking again. If the view
            // model then reports LOADING, the observer shows pbLoading again.
            srlTeacherHistory.setOnRefreshListener {
                srlTeacherHistory.isRefreshing = false
                pbLoading.isVisible = false
                viewModel.getUserHistory(teacherModel.id)
            }
        }
        // The observer is registered before the first getUserHistory call, so states posted by
        // that call reach this screen.
        setUpObservers()

        viewModel.getUserHistory(teacherModel.id)
    }

    private fun setUpObservers() {
        // The list starts empty, so no rows show until a SUCCESS result sets them.
        adapter.models = emptyList()

        viewModel.history.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    isLoading(false)
                    // SUCCESS must carry data. A null here throws instead of clearing the list.
                    adapter.models = resource.data!!
                }
                ResourceState.ERROR -> {
                    isLoading(false)
                    showMessage(resource.message)
                }
                ResourceState.LOADING -> isLoading(true)
                else -> {}
            }
        }
    }

    private fun isLoading(load: Boolean) {
        binding.apply {
            pbLoading.isVisible = load
            // Every state change stops the swipe spinner, because progress is shown through
            // pbLoading instead.
            srlTeacherHistory.isRefreshing = false
        }
    }
}
