/*
 * Shows the signed-in user's history. It parses the stored user JSON from Settings as
 * ProfileResponse to get an id, then asks the activity's shared view model to load that id's
 * history. Each state posted to the history LiveData then shows progress, fills the adapter, or
 * shows an error message.
 */
package uz.texnopos.modme.ui.main.profile.history

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import uz.texnopos.modme.MainActivity
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.databinding.FragmentProfileHistoryBinding
import uz.texnopos.modme.settings.Settings

class ProfileHistoryFragment : BaseFragment(R.layout.fragment_profile_history) {
    private lateinit var binding: FragmentProfileHistoryBinding
    private val adapter by inject<ProfileHistoryAdapter>()
    private val settings by inject<Settings>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentProfileHistoryBinding.bind(view)

        binding.rcvProfileHistory.adapter = adapter
        // Pull-to-refresh does not request new data; it only stops the spinner and hides the
        // progress indicator.
        binding.srlProfileHistory.setOnRefreshListener {
            binding.srlProfileHistory.isRefreshing = false
            hideProgress()
        }

        setUpObservers()
        mainActivity.viewModel.getUserHistory(Gson().fromJson(settings.userData, ProfileResponse::class.java).id)
    }

    private fun setUpObservers() {
        // Starts from an empty list. The view model belongs to the activity, so a result from an
        // earlier visit may be delivered as soon as observation begins.
        adapter.models = listOf()
        (requireActivity() as MainActivity)
            .viewModel.history.observe(viewLifecycleOwner) {
                when (it.status) {
                    ResourceState.LOADING -> showProgress()
                    ResourceState.SUCCESS -> {
                        hideProgress()
                        // A SUCCESS state must carry data, because the !! throws when it is null.
                        adapter.models = it.data!!
                    }
                    ResourceState.ERROR -> {
                        hideProgress(); showMessage(it.message)
                    }
                }
            }
    }


}
