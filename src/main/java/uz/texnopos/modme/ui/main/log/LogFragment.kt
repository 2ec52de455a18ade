/*
 * Shows the company log as a paged list with pull-to-refresh. onViewCreated resets the page and
 * the collected entries, wires up the list and its scroll listener, requests page 1 and then
 * observes the view model's log LiveData. Each successful page is merged into allModels, which
 * becomes the adapter's list. isLoading keeps the scroll listener from requesting more pages until
 * a success or error arrives. page, isLoading and allModels are shared by the scroll listener, the
 * refresh listener and the observer.
 */
package uz.texnopos.modme.ui.main.log

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.response.log.LogData
import uz.texnopos.modme.databinding.ActionBarLogBinding
import uz.texnopos.modme.databinding.FragmentLogBinding

class LogFragment : BaseFragment(R.layout.fragment_log) {
    private lateinit var binding: FragmentLogBinding
    private lateinit var actionBarBinding: ActionBarLogBinding
    private lateinit var navController: NavController
    private val viewModel: LogViewModel by viewModel()
    private val adapter: LogAdapter by inject()
    /**
     * Number of the last requested page; it starts at 1 and grows by one before each
     * scroll-triggered request.
     */
    private var page = 1
    private var isLoading = false
    /**
     * Entries from all loaded pages in arrival order; reset to empty when the view is created and
     * on refresh.
     */
    private var allModels = mutableListOf<LogData>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset here because fragment fields outlive a destroyed view, and a recreated view would
        // otherwise continue from an old page and list.
        page = 1
        allModels = mutableListOf()
        binding = FragmentLogBinding.bind(view)
        actionBarBinding = ActionBarLogBinding.bind(view)
        actionBarBinding.actionBarTitle.text = getString(R.string.log)
        // The handler reads navController only when clicked, after it has been set below.
        actionBarBinding.btnHome onClick {
            navController.popBackStack()
        }
        navController = Navigation.findNavController(view)
        val manager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.apply {
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = manager
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Reaching the fully visible last row requests the next page, once per
                    // request until its result arrives.
                    if (!isLoading && manager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                        isLoading = true
                        page++
                        viewModel log page
                    }
                }
            })
        }
        // Refresh clears the spinner and progress at once, then starts again from page 1 with a
        // new empty list.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
            this.hideProgress()
            page = 1
            allModels = mutableListOf()
            // Because allModels is a new list, the next success gives the adapter only the first
            // page.
            viewModel log page
        }
        // The request goes out before the observer is registered; LiveData hands its latest value
        // to a new observer, so the state set by the request is not lost.
        viewModel log page
        setUpObservers()
    }

    private fun setUpObservers() {
        viewModel.log.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> {
                    this.showProgress()
                }

                ResourceState.SUCCESS -> {
                    this.hideProgress()
                    isLoading = false
                    // An entry is skipped when contains finds an equal element already collected.
                    it.data?.data?.forEach { all ->
                        if (!allModels.contains(all))
                            allModels.add(all)
                    }
                    // The adapter receives the same list object that later pages keep growing.
                    adapter.models = allModels
                    // An empty result hides the list and shows lavEmpty instead.
                    binding.recyclerView.visibility =
                        if (adapter.models.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.lavEmpty.visibility =
                        if (adapter.models.isNotEmpty()) View.GONE else View.VISIBLE
                }

                ResourceState.ERROR -> {
                    this.hideProgress()
                    // Clearing isLoading after an error lets the next scroll to the end send a
                    // request again.
                    isLoading = false
                    this showMessage it.message
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Empties the adapter's list when the fragment detaches from its activity.
        adapter.models = mutableListOf()
    }
}
