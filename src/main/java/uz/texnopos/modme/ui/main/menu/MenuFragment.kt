/*
 * Shows the menu screen and sends each tapped item to its screen. Teacher, course, student, staff
 * and room navigate through the controller found from this fragment's own root view, while
 * archive, archive group and log navigate through the activity's controller for fcvMain.
 * initialize sets the click listeners before it assigns either controller; this order works
 * because the lateinit controllers are read only when an item is tapped. It also binds the centred
 * action bar from the same root view and sets its title.
 */
package uz.texnopos.modme.ui.main.menu

import android.view.LayoutInflater
import androidx.navigation.NavController
import androidx.navigation.Navigation
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseBindingFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.databinding.ActionBarWithTitleCentreBinding
import uz.texnopos.modme.databinding.FragmentMenuBinding

class MenuFragment : BaseBindingFragment<FragmentMenuBinding, MenuFragmentViewModel>(
    MenuFragmentViewModel::class
) {

    private lateinit var navController: NavController
    private lateinit var parentNavController: NavController
    private lateinit var actionBarBinding: ActionBarWithTitleCentreBinding

    override fun getBinding(inflater: LayoutInflater) = FragmentMenuBinding.inflate(inflater)

    override fun initialize() {
        initClicks()
        // findNavController walks up from the root view to the nearest NavController, so these
        // five actions must be defined in the graph that hosts this fragment.
        navController = Navigation.findNavController(binding.root)
        // Looked up by the activity's container id rather than from this view, so it reaches the
        // activity-level graph instead of the nested one.
        parentNavController =
            Navigation.findNavController(
                requireActivity(),
                R.id.fcvMain
            )
        // Binding from binding.root requires the menu layout to include the action bar's views,
        // actionBarTitle among them.
        actionBarBinding = ActionBarWithTitleCentreBinding.bind(binding.root)
        actionBarBinding.actionBarTitle.text = getString(R.string.menu)
    }

    private fun initClicks() = binding.apply {
        teacher.onClick {
            navController.navigate(R.id.action_nav_menu_to_teacherFragment)
        }
        course.onClick {
            navController.navigate(R.id.action_nav_menu_to_courseFragment)
        }
        student.onClick {
            navController.navigate(R.id.action_nav_menu_to_studentFragment)
        }
        staff.onClick {
            navController.navigate(R.id.action_nav_menu_to_staffFragment)
        }
        room.onClick {
            navController.navigate(R.id.action_nav_menu_to_roomFragment)
        }
        // Archive and log live in the activity-level navigation graph
        archive.onClick {
            // The navigate call throws if the parent controller's current destination has no
            // action with this id, so the main screen must be current when the item is tapped.
            parentNavController.navigate(R.id.action_mainFragment_to_archiveFragment)
        }
        archiveGroup.onClick {
            parentNavController.navigate(R.id.action_mainFragment_to_archiveGroupFragment)
        }
        log.onClick {
            parentNavController.navigate(R.id.action_mainFragment_to_logFragment)
        }
    }
}
