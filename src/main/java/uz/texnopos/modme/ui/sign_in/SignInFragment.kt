/*
 * Signs a user in with phone and password, and turns a successful sign-in into a stored profile
 * and a PIN setup step. onViewCreated first checks Settings and leaves for the PIN screen before
 * any view is bound. Otherwise it binds the form, checks both fields and hands a PostUser to
 * SignInViewModel. The result of appViewModel.me() is watched here: on success the profile is
 * written to settings.userData as JSON, and only then does the user move on to create a new PIN.
 */
package uz.texnopos.modme.ui.sign_in

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.gson.GsonBuilder
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.AppViewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.mask.MaskWatcher
import uz.texnopos.modme.data.model.PostUser
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.databinding.FragmentSignInBinding
import uz.texnopos.modme.settings.Settings

/**
 * Signs in with phone and password. A kept session with a PIN skips to the PIN screen; after a
 * sign-in the profile is stored and the new PIN is asked for.
 */
class SignInFragment : BaseFragment(R.layout.fragment_sign_in) {
    /**
     * Internal rather than private because AuthCollector, which is handed this fragment, reaches
     * appViewModel to call me() after a successful sign-in.
     */
    internal val viewModel: SignInViewModel by viewModel()
    internal val appViewModel: AppViewModel by viewModel()
    private val settings: Settings by inject()
    private lateinit var navController: NavController
    /**
     * Left unset when the early return below is taken, so nothing on that path may touch it.
     */
    private lateinit var binding: FragmentSignInBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Both are needed: the password flag must be on and a PIN must be stored; with the flag on
        // but no PIN, the form is shown as usual.
        if (settings.password && settings.pin != "") {
            navController.navigate(SignInFragmentDirections.actionSignInFragmentToPasswordFragment())
            return
        }
        binding = FragmentSignInBinding.bind(view)
        binding.tvCompanyName.text = settings.companyName
        binding.etPhone.addTextChangedListener(MaskWatcher.phoneNumber())
        binding.btnSignIn.onClick {
            // Keeps digits only, so a masked entry like "90 123 45 67" is sent as "901234567".
            val phone = binding.etPhone.text.toString().filter(Char::isDigit)
            val password = binding.etPassword.text.toString()
            // Both errors are set again on every tap, so a field filled in since the last tap
            // loses its old error; the request goes out only when neither is empty.
            binding.tilPhone.error = if (phone.isEmpty()) getString(R.string.required) else null
            binding.tilPassword.error = if (password.isEmpty()) getString(R.string.required) else null
            if (phone.isNotEmpty() && password.isNotEmpty()) {
                viewModel.signIn(PostUser(phone, password, settings.relationDegree))
            }
        }
        // Another company: the subdomain screen opens again with this one filled in.
        binding.tvChangeCompany.onClick {
            // The saved referer is cleared before leaving, and the current subDomen is passed
            // along so the subdomain screen opens with it filled in.
            settings.referer = ""
            navController.navigate(SignInFragmentDirections.actionSignInFragmentToUrlFragment(settings.subDomen))
        }
        setOnOpenSiteClicked { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(settings.referer))) }
        binding.tvOpenSite.onClick { OpenSiteAction(this)() }
        // Launched in the view's lifecycle scope, so collection ends with the view rather than the
        // fragment.
        viewLifecycleOwner.lifecycleScope.launch { observeUiState() }
        appViewModel.me.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    val profile = it.data!!
                    // Only id, name, phone and roles are copied into a new ProfileResponse, and
                    // that is what settings.userData holds afterwards.
                    settings.userData = GsonBuilder().setPrettyPrinting().create().toJson(
                        ProfileResponse(id = profile.id, name = profile.name, phone = profile.phone, roles = profile.roles)
                    )
                    // Runs after userData is written, so the PIN screen and anything after it can
                    // read the stored profile.
                    navController.navigate(SignInFragmentDirections.actionSignInFragmentToCreatePasswordFragment())
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        }
    }
}
