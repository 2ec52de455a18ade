/*
 * Shows a group's change history in a pull-to-refresh list. When the view is created, it takes the
 * group id from the hosting activity, attaches the injected adapter, registers the observer and
 * requests the first load. Each swipe repeats the same request. The observer maps the LOADING,
 * SUCCESS and ERROR states onto the progress indicator, the adapter's list, or a message.
 */
package uz.texnopos.modme.ui.main.group.detail.history

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.databinding.FragmentGroupDetailHistoryBinding

class GroupDetailHistoryFragment : BaseFragment(R.layout.fragment_group_detail_history) {
    private var groupId = 0L
    private val viewModel: GroupDetailHistoryViewModel by viewModel()
    private val adapter: GroupDetailHistoryAdapter by inject()

    private lateinit var binding: FragmentGroupDetailHistoryBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        groupId = mainActivity.groupId
        binding = FragmentGroupDetailHistoryBinding.bind(view)
        binding.rcvGroupHistory.adapter = adapter
        binding.srlGroupHistory.setOnRefreshListener {
            // The swipe spinner is stopped at once, so only the fragment's own progress indicator
            // shows the LOADING state that the reload posts.
            binding.srlGroupHistory.isRefreshing = false
            hideProgress()
            viewModel.getHistoryOfGroup(groupId)
        }


        // The observer is registered before the first request, so the LOADING and result values
        // that request posts reach this screen.
        setUpObservers()

        viewModel.getHistoryOfGroup(groupId)
    }

    private fun setUpObservers() {
        viewModel.groupHistoryList.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // A success whose body or inner list is null clears the rows instead of
                    // keeping stale ones.
                    adapter.models = it.data?.data ?: emptyList()

                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }

    }


}
