/*
 * Shows the signed-in user's profile and lets them log out. When the view is created, the fragment
 * sets up its observers and then calls appViewModel.me(). A SUCCESS result fills the name, phone,
 * photo and the branch and role chips, and saves a reduced JSON copy of the profile in settings.
 * The logout text opens a bottom sheet whose confirm button calls signInVM.logout(). The resulting
 * logout states show or hide progress, show messages, and on success clear activity state and
 * navigate to sign-in.
 */
package uz.texnopos.modme.ui.main.profile.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.AppViewModel
import uz.texnopos.modme.MainActivity
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.enabled
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.extensions.toPhoneNumber
import uz.texnopos.modme.data.model.Auth
import uz.texnopos.modme.data.model.Branch
import uz.texnopos.modme.data.model.Role
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.databinding.ActionBarProfileBinding
import uz.texnopos.modme.databinding.DialogLogoutFromMenuBinding
import uz.texnopos.modme.databinding.FragmentProfileInfoBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.sign_in.SignInViewModel

class ProfileInfoFragment : BaseFragment(R.layout.fragment_profile_info) {
    private lateinit var binding: FragmentProfileInfoBinding
    private lateinit var actionBarBinding: ActionBarProfileBinding
    /**
     * One dialog is created per view and reused for every logout tap; each tap replaces its
     * content view.
     */
    lateinit var bottomSheetLogout: BottomSheetDialog
    lateinit var navController: NavController
    private val appViewModel: AppViewModel by viewModel()
    internal val signInVM: SignInViewModel by viewModel()

    private val settings: Settings by inject()
    /**
     * Starts as an empty ProfileResponse and is replaced on each SUCCESS from the me LiveData.
     */
    private var model = ProfileResponse()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentProfileInfoBinding.bind(view)
        actionBarBinding = ActionBarProfileBinding.bind(view)
        bottomSheetLogout = BottomSheetDialog(requireContext())
        navController = Navigation.findNavController(view)
        setUpObservers()
        actionBarBinding.btnHome.onClick {
            navController.popBackStack()
        }
        actionBarBinding.tvLogout.onClick {
            // Closes a sheet that may already be showing before its content is swapped. The
            // buttons are bound to the newly inflated view each time.
            bottomSheetLogout.dismiss()
            // No parent is passed because setContentView supplies the dialog's own container.
            val itemView = layoutInflater.inflate(R.layout.dialog_logout_from_menu, null)
            val binding1 = DialogLogoutFromMenuBinding.bind(itemView)
            bottomSheetLogout.setContentView(itemView)
            bottomSheetLogout.show()
            binding1.btnAllow.onClick {
                // The outcome is not handled here; it arrives through uiStateLogout, which is
                // collected in setUpObservers.
                signInVM.logout()
                bottomSheetLogout.dismiss()
            }
            binding1.btnCancel.onClick {
                bottomSheetLogout.dismiss()
            }
        }
        binding.tvBirtDateStr.text = view.context.getString(R.string.birth_date_ru)
        binding.tvPhoneStr.text = view.context.getString(R.string.phone_number)
        binding.tvRoleStr.text = view.context.getString(R.string.roles)
        binding.tvBranchStr.text = view.context.getString(R.string.branches)
        // Only starts the request; results are delivered to the me observer registered in
        // setUpObservers.
        appViewModel.me()
        // The settings row stays hidden, so its click handler below can run only if something else
        // makes it visible.
        binding.llSettings.visibility = View.GONE
        binding.llSettings.onClick {
            navController.navigate(R.id.action_profileInfoFragment_to_settingsFragment)
        }
    }

    private fun setUpObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Collection is cancelled below STARTED and restarts each time the view returns to
            // STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Loading shows progress, and both error kinds hide it and show their text.
                signInVM.uiStateLogout.collect { uiState ->
                    when (uiState) {
                        is Auth.NetworkError -> {
                            hideProgress()
                            showMessage(uiState.msg)
                        }
                        is Auth.Loading -> {
                            showProgress()
                        }
                        is Auth.SuccessData<*> -> {
                            hideProgress()
                            (requireActivity() as MainActivity).clearVar()
                            navController.navigate(R.id.action_profileInfoFragment_to_signInFragment)
                        }
                        is Auth.ErrorMessage -> {
                            hideProgress()
                            showMessage(uiState.error)
                        }
                        else -> Unit
                    }
                }
            }
        }

        appViewModel.me.observe(viewLifecycleOwner) { resourceMe ->
            when (resourceMe.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // Throws if a SUCCESS resource carries null data.
                    model = resourceMe.data!!
                    // Keep only the basic user fields in the stored user data
                    val userData =
                        GsonBuilder().setPrettyPrinting().create()
                            .toJson(ProfileResponse(
                                id = model.id,
                                name = model.name,
                                phone = model.phone,
                                roles = model.roles
                            ))
                    // Each SUCCESS overwrites the stored value. Photo, gender and branches are not
                    // copied, so the stored JSON holds their ProfileResponse defaults.
                    settings.userData = userData

                    actionBarBinding.actionBarTitle.text = model.name
                    binding.tvName.text = model.name
                    // A null phone sets null text and clears the field.
                    binding.tvPhone.text = model.phone?.toPhoneNumber
                    // A non-null, non-empty photo name is loaded remotely. Otherwise gender picks
                    // a local drawable.
                    if (model.photo != null && model.photo != "") {
                        val url = "https://api.school.example/uploads/" + model.photo
                        // ic_man is shown both while loading and on failure. The image is scaled
                        // to 200×200 and center-cropped.
                        Glide.with(requireContext())
                            .load(url)
                            .placeholder(R.drawable.ic_man)
                            .error(R.drawable.ic_man)
                            .override(200, 200)
                            .centerCrop()
                            .into(binding.profileImageView)
                    } else {
                        // A gender other than "f" or "m" leaves whatever image the view already
                        // shows.
                        if (model.gender == "f") {
                            binding.profileImageView.setImageResource(R.drawable.ic_woman)
                        }
                        if (model.gender == "m") {
                            binding.profileImageView.setImageResource(R.drawable.ic_man)
                        }
                    }
                    // Each group is emptied first, so every SUCCESS shows a single set of chips.
                    binding.chipBranch.removeAllViews()
                    binding.chipRole.removeAllViews()
                    // Branches may be null, in which case no branch chips are added. Roles are
                    // iterated directly.
                    model.branches?.forEach {
                        addNewBranch(it)
                    }

                    model.roles.forEach {
                        addNewChip(it)
                    }
                }
                ResourceState.ERROR -> {
                    hideProgress()
                    // The message comes from the resource, as given by AppViewModel.
                    showMessage(resourceMe.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Inflates a chip with chipRole supplying layout params but does not attach it yet (false),
     * disables it, then adds it. Any exception, such as the layout root not being a Chip, is shown
     * as a message and that role is skipped.
     */
    private fun addNewChip(role: Role) {
        try {
            val chip = LayoutInflater.from(requireContext()).inflate(
                R.layout.item_chip_choice,
                binding.chipRole,
                false
            ) as Chip
            chip.enabled(false)
            chip.text = role.name
            binding.chipRole.addView(chip)
        } catch (e: Exception) {
            showMessage(e.localizedMessage)
        }
    }

    /**
     * Same steps as addNewChip, but for branches in chipBranch; the text is set before disabling,
     * which makes no difference to the result.
     */
    private fun addNewBranch(branch: Branch) {
        try {
            val chip = LayoutInflater.from(requireContext()).inflate(
                R.layout.item_chip_choice,
                binding.chipBranch,
                false
            ) as Chip
            chip.text = branch.name
            chip.enabled(false)
            binding.chipBranch.addView(chip)
        } catch (e: Exception) {
            showMessage(e.localizedMessage)
        }
    }
}
