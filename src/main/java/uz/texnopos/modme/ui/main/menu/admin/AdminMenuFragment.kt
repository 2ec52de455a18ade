/*
 * Shows the admin menu screen and routes its four entries. Teacher, course and room open through
 * the nav controller that owns this fragment's view. Archive opens through the activity-level
 * controller hosted in fcvMain. initialize wires the clicks, resolves both controllers, then sets
 * the centred action bar title.
 */
package uz.texnopos.modme.ui.main.menu.admin

import android.view.LayoutInflater
import androidx.navigation.NavController
import androidx.navigation.Navigation
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseBindingFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.databinding.ActionBarWithTitleCentreBinding
import uz.texnopos.modme.databinding.FragmentAdminMenuBinding
import uz.texnopos.modme.ui.main.menu.MenuFragmentViewModel

class AdminMenuFragment :
    BaseBindingFragment<FragmentAdminMenuBinding, MenuFragmentViewModel>(MenuFragmentViewModel::class) {
    private lateinit var actionBarBinding: ActionBarWithTitleCentreBinding
    private lateinit var navController: NavController
    private lateinit var parentNavController: NavController

    override fun getBinding(inflater: LayoutInflater) =
        FragmentAdminMenuBinding.inflate(inflater)

    override fun initialize() {
        // The click lambdas read the controllers only when a tap fires, after the two lines below
        // have assigned them.
        initClicks()
        navController = Navigation.findNavController(binding.root)
        parentNavController = Navigation.findNavController(requireActivity(), R.id.fcvMain)
        // The action bar views are inside this fragment's own layout, so they are bound from the
        // already inflated binding.root.
        actionBarBinding = ActionBarWithTitleCentreBinding.bind(binding.root)
        actionBarBinding.actionBarTitle.text = getString(R.string.menu)
    }

    private fun initClicks() = binding.apply {
        teacher.onClick { navController.navigate(R.id.action_adminMenuFragment_to_teacherFragment) }
        course.onClick { navController.navigate(R.id.action_adminMenuFragment_to_courseFragment) }
        room.onClick { navController.navigate(R.id.action_adminMenuFragment_to_roomFragment) }
        archive.onClick { parentNavController.navigate(R.id.action_adminAppMainFragment_to_archiveFragment) }
    }
}
