/*
 * Asks the user for a company subdomain, looks it up through CompanyViewModel, and on success
 * stores the company's address, name and logo in Settings before moving on to sign-in. If Settings
 * already holds a referer, the screen skips straight to sign-in. The typed subdomain is kept in
 * referer and survives recreation through the saved state. The SUCCESS branch reads it to build
 * the stored address.
 */
package uz.texnopos.modme.ui.url

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import uz.texnopos.modme.MainActivity
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.databinding.FragmentUrlBinding
import uz.texnopos.modme.settings.Settings

class UrlFragment : BaseFragment(R.layout.fragment_url) {
    private lateinit var binding: FragmentUrlBinding
    private var langBottomSheet: BottomSheetDialog? = null
    private val settings: Settings by inject()

    private val companyViewModel: CompanyViewModel by viewModel()

    private val args: UrlFragmentArgs by navArgs()
    private var referer = ""
    private lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        langBottomSheet = BottomSheetDialog(requireContext())
        binding = FragmentUrlBinding.bind(view)
        // Restoring referer matters because the SUCCESS handler builds the stored address from
        // this field, not from the text field.
        savedInstanceState?.getString("referer")?.let { referer = it }
        navController = Navigation.findNavController(view)

        Glide.with(requireContext()).load("https://api.school-portal.example/uploads/2KFXRFvmoR1mg1s4.png")
            .placeholder(R.color.white)
            .error(R.color.white)
            .override(400, 200)
            .centerInside()
            .into(binding.ivLogoModme)
        // Prefills the address field with the subdomen navigation argument, which is empty when
        // none was passed.
        binding.etAddress.setText(args.subdomen)
        // The stored language is compared with localized string resources. Any value that matches
        // none of them shows the Russian flag.
        binding.ivLang.setImageResource(
            when (settings.language) {
                getString(R.string.en) -> {
                    R.drawable.ic_united_kingdom
                }
                getString(R.string.uz) -> {
                    R.drawable.ic_uzbekistan

                }
                getString(R.string.ind) -> {
                    R.drawable.ic_flag_indonesia
                }
                else -> {
                    R.drawable.ic_russia
                }
            }
        )
        binding.ivLang.onClick {
            mainActivity.showLanDialog()
        }

        // An empty referer means no company has been chosen yet. Otherwise the lookup is skipped
        // and sign-in opens right away.
        if (settings.referer == "") {
            (requireActivity() as MainActivity).clearCache()
            binding.btnSend.onClick {
                referer = binding.etAddress.text.toString()
                // An empty field gets an inline error and sends no request. Any non-empty text is
                // sent as typed.
                if (referer.length > 0) {
                    companyViewModel.getCompany(referer)
                } else {
                    binding.etAddress.error = getString(R.string.required)
                }
            }
        } else {
            navController.navigate(R.id.action_urlFragment_to_signInFragment)
        }
        // Observers are registered on both branches, after the navigate call in the else branch.
        setUpObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the last submitted subdomain so it can be restored in onViewCreated.
        outState.putString("referer", referer)
    }

    private fun showSnackBar(message: String) {
        val snackbar = Snackbar.make(binding.tilAddress, message, Snackbar.LENGTH_SHORT)
        // The snackbar is anchored to the address input, then stretched to full width and centered
        // at the bottom.
        val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        params.width = FrameLayout.LayoutParams.MATCH_PARENT
        snackbar.view.layoutParams = params
        snackbar.show()
    }

    /**
     * Converts each Resource state into progress, navigation or a snackbar.
     */
    private fun setUpObservers() {
        companyViewModel.company.observe(viewLifecycleOwner,
            {
                when (it.status) {
                    ResourceState.LOADING -> {
                        showProgress()
                    }
                    ResourceState.SUCCESS -> {
                        hideProgress()
                        // Typing abc stores the https address built from abc and the portal domain
                        // as the referer, and abc as subDomen.
                        settings.referer = "https://" + referer + ".school-portal.example"
                        settings.subDomen = referer
                        // A missing name is stored as an empty string.
                        settings.companyName = it.data?.name?:""
                        // A logo is written only when the response has a non-empty one, so an
                        // earlier stored logo is otherwise kept.
                        if (!it.data?.logo.isNullOrEmpty()){
                            settings.companyLogo = it.data?.logo.orEmpty()
                        }
                        navController.navigate(R.id.action_urlFragment_to_signInFragment)
                    }
                    ResourceState.ERROR -> {
                        hideProgress()
                        // A null message shows as the text "null".
                        showSnackBar(it.message.toString())
                    }
                }
            })
    }

}
