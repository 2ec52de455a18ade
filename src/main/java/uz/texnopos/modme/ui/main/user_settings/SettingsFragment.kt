/*
 * Sets up the settings screen once its view exists. It binds the screen and its action bar from
 * the same root view, finds the navigation controller and gives the action bar its title. It then
 * attaches click handlers to the rows. The home button goes back one step, and the language row
 * hands off to a dialog owned by the host activity.
 */
package uz.texnopos.modme.ui.main.user_settings

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.databinding.ActionBarSettingsBinding
import uz.texnopos.modme.databinding.FragmentSettingsBinding

class SettingsFragment : BaseFragment(R.layout.fragment_settings) {

    private lateinit var navController: NavController
    private lateinit var binding: FragmentSettingsBinding
    private lateinit var actionBarBinding: ActionBarSettingsBinding
    private lateinit var langBottomSheet: BottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentSettingsBinding.bind(view)
        // Both bindings wrap the same root view, so the action bar views must be part of the
        // fragment_settings layout.
        actionBarBinding = ActionBarSettingsBinding.bind(view)
        navController = Navigation.findNavController(view)
        langBottomSheet = BottomSheetDialog(requireContext())

        with(actionBarBinding) {
            actionBarTitle.setText(getString(R.string.app_settings))
        }

        actionBarBinding.btnHome.onClick {
            // Returns to whichever destination opened this screen rather than naming a fixed
            // target.
            navController.popBackStack()
        }

        binding.llChangeLang.onClick {
            // The language dialog lives on mainActivity, so it is the same dialog the host shows
            // from any other screen.
            mainActivity.showLanDialog()
        }

        binding.llChangeTheme.onClick {
        }

        binding.llNotification.onClick {
        }

        binding.llSecurity.onClick {
        }
    }
}
