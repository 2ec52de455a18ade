/*
 * Shows the branch's archived groups and opens a group's detail screen when one is tapped. On view
 * creation it hides the action bar's filter and archive buttons, attaches the adapter, requests
 * the list and observes archiveGroupList. Pull-to-refresh repeats the same request, and each
 * success replaces the adapter's models.
 */
package uz.texnopos.modme.ui.main.group

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.databinding.FragmentArchiveGroupBinding
import uz.texnopos.modme.ui.main.group.detail.GroupDetailFragmentArgs

/**
 * The branch's archived groups (status 3); a group opens its card.
 */
class ArchiveGroupFragment : BaseFragment(R.layout.fragment_archive_group) {

    private lateinit var binding: FragmentArchiveGroupBinding
    private lateinit var navController: NavController
    private val viewModel: GroupViewModel by viewModel()
    private val adapter = ArchiveGroupAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentArchiveGroupBinding.bind(view)
        navController = Navigation.findNavController(view)
        binding.actionBar.apply {
            actionBarTitle.text = getString(R.string.group_status_2)
            // This screen has no filter, and it is the archive itself.
            filter.visibility = View.GONE
            archive.visibility = View.GONE
            btnHome.onClick {
                navController.popBackStack()
            }
        }
        binding.recyclerView.adapter = adapter
        // The detail destination takes the group id as a string, so the numeric id is converted
        // here.
        adapter.setOnGroupItemClickListener { group ->
            navController.navigate(
                R.id.groupDetailFragment,
                GroupDetailFragmentArgs(group.id.toString()).toBundle()
            )
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner stops at once; loading is shown instead by showProgress when the
            // LiveData reports LOADING.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.getArchiveGroups()
        }
        // Requesting before observing is fine, because LiveData hands its latest value to the
        // observer once it is attached.
        viewModel.getArchiveGroups()
        viewModel.archiveGroupList.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // Assigning models replaces the whole list with the latest response.
                    adapter.models = it.data!!
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }
    }
}
