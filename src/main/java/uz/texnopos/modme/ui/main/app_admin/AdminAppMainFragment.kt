/*
 * Runs the admin home screen: a bottom bar tied to a nested navigation host, and a floating action
 * button whose action depends on which nested tab is showing. On view creation it finds two
 * NavControllers, checks the launching intent for a deep link, wires the bar and button, then
 * subscribes to the room list. The inner controller switches the bottom-bar tabs, while the outer
 * one opens the add forms through actions that start at this fragment. The room list LiveData
 * fills the injected adapter and, once the add-room dialog exists, toggles that dialog's loading
 * state. The binding must be assigned first, because setAppBarCornersRadius and the listeners all
 * read it.
 */
package uz.texnopos.modme.ui.main.app_admin

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.NavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.MainActivity
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.databinding.DialogBottomSheetAdminBinding
import uz.texnopos.modme.databinding.FragmentAdminAppBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.room.AddRoomDialog
import uz.texnopos.modme.ui.main.room.RoomAdapter
import uz.texnopos.modme.ui.main.room.RoomViewModel

class AdminAppMainFragment : BaseFragment(R.layout.fragment_admin_app) {
    private lateinit var binding: FragmentAdminAppBinding
    lateinit var navController: NavController
    val settings: Settings by inject()
    private val roomAdapter: RoomAdapter by inject()
    internal val roomViewModel: RoomViewModel by viewModel()
    private lateinit var roomDialog: AddRoomDialog
    private lateinit var childNavController: NavController
    /**
     * Set to false after a deep-link navigation. The field lives on the fragment instance, so it
     * stays false when only the view is rebuilt, such as on return from the back stack.
     */
    var checkMain = true


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAdminAppBinding.bind(view)
        // Looks up the nested host by its container id through the activity. The bottom bar is
        // bound to this inner controller, not to the outer one from the view.
        childNavController =
            Navigation.findNavController(requireActivity(), R.id.fcvAdminFragment)
        navController = Navigation.findNavController(view)
        // A single sheet dialog is made for each view creation and reused on every home-tab tap of
        // the button.
        val bottomSheetDialog = BottomSheetDialog(requireActivity() as MainActivity)
        setAppBarCornersRadius()
        // A deep link opens its target screen only once
        val urlDeepLink = requireActivity().intent.dataString
        // The intent's data string is compared exactly with these two string resources. Any other
        // value, including null when there is no data, navigates nowhere.
        val actionAddPayment = getString(R.string.action1)
        val action = getString(R.string.action3)
        if (urlDeepLink == actionAddPayment) {
            if (checkMain) {
                navController.navigate(R.id.action_adminAppMainFragment_to_addPaymentFromMainFragment)
                checkMain = false
            }
        } else if (urlDeepLink == action) {
            if (checkMain) {
                navController.navigate(R.id.action_adminAppMainFragment_to_studentAddFragment)
                checkMain = false
            }
        }

        binding.bnvAdmin.setupWithNavController(childNavController)
        binding.bnvAdmin.background = null
        // Menu index 2 is disabled, so tapping that slot never triggers tab navigation.
        binding.bnvAdmin.menu.getItem(2).isEnabled = false
        binding.fabAdmin.onClick {
            // If the current destination is null or its id is not listed below, the tap does
            // nothing.
            when (childNavController.currentDestination?.id) {
                R.id.nav_home -> {
                    // Dismissing first, then setting a freshly inflated view, means each tap shows
                    // new content whose click listeners are bound to that new binding.
                    bottomSheetDialog.dismiss()
                    val sheetView = layoutInflater.inflate(R.layout.dialog_bottom_sheet_admin, null)
                    val sheetBinding = DialogBottomSheetAdminBinding.bind(sheetView)
                    bottomSheetDialog.setContentView(sheetView)
                    bottomSheetDialog.show()
                    sheetBinding.tvAddNewPayment.onClick {
                        bottomSheetDialog.dismiss()
                        navController.navigate(R.id.action_adminAppMainFragment_to_addPaymentFromMainFragment)
                    }
                    sheetBinding.tvAddNewStudent.onClick {
                        bottomSheetDialog.dismiss()
                        navController.navigate(R.id.action_adminAppMainFragment_to_studentAddFragment)
                    }
                }
                R.id.nav_admin_group -> {
                    navController.navigate(R.id.action_adminAppMainFragment_to_addGroupFragment)
                }
                R.id.nav_admin_student -> {
                    navController.navigate(R.id.action_adminAppMainFragment_to_studentAddFragment)
                }
                R.id.teacherFragment -> {
                    navController.navigate(R.id.action_adminAppMainFragment_to_teacherAddFragment)
                }
                R.id.courseFragment -> {
                    navController.navigate(R.id.action_adminAppMainFragment_to_courseAddFragment)
                }
                R.id.roomFragment -> {
                    // A new dialog replaces the field on each tap. Its dismiss callback reloads
                    // all rooms, and the reload reaches the observer below.
                    roomDialog = AddRoomDialog()
                    roomDialog.show(
                        requireActivity().supportFragmentManager,
                        "AddRoomDialog"
                    )
                    roomDialog.onDismissed {
                        roomViewModel.getAllRooms()
                    }
                }
            }
        }
        setUpObservers()
    }

    private fun setUpObservers() {
        // The dialog's controls are only updated once the room branch of the FAB handler has
        // created it; emissions before then still update the list and messages.
        roomViewModel.roomList.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> {
                    roomDialogOrNull()?.binding?.let { ui ->
                        ui.loading.visibility = View.VISIBLE
                        ui.tilName.isEnabled = false
                        ui.btnSave.isEnabled = false
                        ui.btnCancel.isEnabled = false
                    }
                }
                ResourceState.SUCCESS -> {
                    roomDialogOrNull()?.binding?.let { ui ->
                        ui.loading.visibility = View.GONE
                        ui.tilName.isEnabled = true
                        ui.btnSave.isEnabled = true
                        ui.btnCancel.isEnabled = true
                    }
                    // SUCCESS assumes data is non-null. The !! throws if a success arrives without
                    // data.
                    roomAdapter.setModels(it.data!!)
                }
                ResourceState.ERROR -> {
                    roomDialogOrNull()?.binding?.let { ui ->
                        ui.loading.visibility = View.GONE
                        ui.tilName.isEnabled = true
                        ui.btnSave.isEnabled = true
                        ui.btnCancel.isEnabled = true
                    }
                    // Shows the resource's message text for an error. The list keeps its last
                    // models.
                    showMessage(it.message)
                }
            }
        }
    }

    /**
     * Reading a lateinit field before it is assigned throws, so this check lets the observer run
     * before the room dialog has ever been opened.
     */
    private fun roomDialogOrNull(): AddRoomDialog? =
        if (::roomDialog.isInitialized) roomDialog else null

    private fun setAppBarCornersRadius() {
        // getDimension returns pixels, so for example a 16dp dimension on a density-2 screen gives
        // a radius of 32f.
        val cornerRadius = resources.getDimension(R.dimen.margin_standard)
        // Assumes the bottom app bar's background is a MaterialShapeDrawable, since the cast
        // throws otherwise. The builder copies the current shape and changes only the two top
        // corners.
        var background = binding.babAdmin.background as MaterialShapeDrawable
        val shapeAppearanceModel = background.shapeAppearanceModel
        val builder = shapeAppearanceModel.toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
            .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
        background.shapeAppearanceModel = builder.build()
    }
}
