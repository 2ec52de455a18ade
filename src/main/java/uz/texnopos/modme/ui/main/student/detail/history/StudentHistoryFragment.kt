/*
 * Shows the selected student's history list, loaded through the student view model for the id held
 * by the main activity. Observers are attached before the first request, so the loading, success
 * and error states of that request all reach the progress bar, the adapter or a message.
 */
package uz.texnopos.modme.ui.main.student.detail.history

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.collections.emptyList
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.databinding.FragmentHistoryStudentBinding
import uz.texnopos.modme.ui.main.student.StudentViewModel

class StudentHistoryFragment : BaseFragment(R.layout.fragment_history_student) {
    private lateinit var binding: FragmentHistoryStudentBinding
    private val viewModel by viewModel<StudentViewModel>()
    private val adapter: StudentHistoryAdapter by inject()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHistoryStudentBinding.bind(view)
        val currentStudentId = mainActivity.currentStudentId
        binding.rcvStudentHistory.adapter = adapter
        binding.srlStudentHistory.setOnRefreshListener {
            // The swipe spinner is stopped at once, and any later LOADING state shows the separate
            // progress bar instead.
            binding.srlStudentHistory.isRefreshing = false
            binding.pbLoading.visibility = View.GONE
            viewModel.getUserHistory(currentStudentId)
        }
        setUpObservers()
        viewModel.getUserHistory(currentStudentId)
    }

    private fun setUpObservers() {
        // The adapter is injected rather than created with this view, so it is emptied first and
        // no earlier rows show before the new result arrives.
        adapter.models = emptyList()
        viewModel.history.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> isLoading(true)
                ResourceState.SUCCESS -> {
                    isLoading(false)
                    // A SUCCESS state must carry data, because a null list would throw here.
                    adapter.models = it.data!!
                }
                ResourceState.ERROR -> {
                    isLoading(false)
                    showMessage(it.message)
                }
            }
        }
    }

    private fun isLoading(load: Boolean) {
        binding.pbLoading.visibility = if (load) View.VISIBLE else View.GONE
        // Every state change also stops the swipe spinner, so the pull-to-refresh indicator does
        // not stay on.
        binding.srlStudentHistory.isRefreshing = false
    }
}
