/*
 * Runs the main screen: its bottom navigation tabs and a floating action button that opens an add
 * screen matching the tab now shown. onViewCreated binds the view and finds two NavControllers.
 * The child one drives the tabs, and the fragment's own one leaves for add screens. It then styles
 * the bottom app bar, registers the room observer, and may jump straight to an add screen named by
 * the launching intent. Room data flows from RoomViewModel through setUpObservers into the
 * injected RoomAdapter and, once a room dialog exists, into that dialog's controls. When the
 * dialog closes, getAllRooms runs again, so the list reloads.
 */
package uz.texnopos.modme.ui.main

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.MainActivity
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.databinding.DialogBottomSheetBinding
import uz.texnopos.modme.databinding.FinanceBottomSheetBinding
import uz.texnopos.modme.databinding.FragmentMainBinding
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.ui.main.room.AddRoomDialog
import uz.texnopos.modme.ui.main.room.RoomAdapter
import uz.texnopos.modme.ui.main.room.RoomViewModel

class MainFragment : BaseFragment(R.layout.fragment_main) {
    private lateinit var binding: FragmentMainBinding
    /**
     * Found from this fragment's view, so it navigates the graph that holds mainFragment, and
     * every action_mainFragment_to_* call goes through it.
     */
    lateinit var navController: NavController
    /**
     * Found through the activity's fcvMainFragment host. It keeps the bottom bar's selection in
     * step, and its currentDestination picks the FAB branch.
     */
    private lateinit var childNavController: NavController
    lateinit var model: ProfileResponse
    val viewModel: MainViewModel by viewModel()
    val settings by inject<Settings>()
    private val roomAdapter by inject<RoomAdapter>()
    internal val roomViewModel: RoomViewModel by viewModel()
    /**
     * Assigned only when the FAB is pressed on roomFragment; setUpObservers checks isInitialized
     * before touching its binding.
     */
    private lateinit var roomDialog: AddRoomDialog
    /**
     * A field rather than a local, so when the view is rebuilt for the same fragment instance with
     * the same intent data, the flag stays false and no second jump happens.
     */
    var checkMain = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val financeInflate = requireContext()
        // Both sheets are made once per view and reused; each FAB press dismisses one and sets
        // fresh content before showing it again.
        val financeDialog = BottomSheetDialog(financeInflate)
        val homeDialog = BottomSheetDialog(requireActivity() as MainActivity)
        binding = FragmentMainBinding.bind(view)
        val navHostFragment =
            requireActivity().findNavController(R.id.fcvMainFragment)
        childNavController = navHostFragment
        navController = Navigation.findNavController(view)
        setAppBarCornersRadius()
        setUpObservers()
        // Null when the intent carries no data; then no comparison below matches and nothing
        // navigates.
        val info = requireActivity().intent.dataString

        // Opens the add screen named by the launching intent's data, only once
        val add_payment = getString(R.string.action1)
        val add_expense = getString(R.string.action2)
        val add_student = getString(R.string.action3)
        if (info == add_payment) {
                if(checkMain){
                    navController.navigate(R.id.action_mainFragment_to_addPaymentFromMainFragment)
                    checkMain = false
                }
            } else if (info == add_expense) {
                if(checkMain){
                    navController.navigate(R.id.action_mainFragment_to_expenseAddFragment)
                    checkMain = false
                }
            } else if (info == add_student) {
                if(checkMain){
                    navController.navigate(R.id.action_mainFragment_to_studentAddFragment)
                    checkMain = false
                }
            }


        binding.bnvMain.setupWithNavController(childNavController)
        binding.bnvMain.background = null
        // The item at index 2 is disabled, so it can't be selected and its destination can't be
        // reached from the bar.
        binding.bnvMain.menu.getItem(2).isEnabled = false


        binding.fabMain.onClick {
            // If currentDestination is null or its id has no branch below, the press does nothing.
            when (childNavController.currentDestination?.id) {

                R.id.nav_home -> {
                    // Dismissed first so a repeated press replaces the sheet's content instead of
                    // leaving an old one open.
                    homeDialog.dismiss()
                    val content = layoutInflater.inflate(R.layout.dialog_bottom_sheet, null)
                    // This local binding shadows the fragment's field; only the sheet's views are
                    // reached through it.
                    val binding = DialogBottomSheetBinding.bind(content)
                    homeDialog.setContentView(content)
                    homeDialog.show()
                    binding.tvAddNewPayment.onClick {
                        homeDialog.dismiss()
                        navController.navigate(R.id.action_mainFragment_to_addPaymentFromMainFragment)
                    }
                    binding.tvAddNewStudent.onClick {
                        homeDialog.dismiss()
                        navController.navigate(R.id.action_mainFragment_to_studentAddFragment)
                    }
                    binding.tvAddNewExpense.onClick {
                        homeDialog.dismiss()
                        navController.navigate(R.id.action_mainFragment_to_expenseAddFragment)
                    }
                }
                R.id.nav_finance -> {
                    financeDialog.dismiss()
                    val content1 = layoutInflater.inflate(R.layout.finance_bottom_sheet, null)
                    val binding = FinanceBottomSheetBinding.bind(content1)
                    financeDialog.setContentView(content1)
                    financeDialog.show()
                    binding.tvAddNewPayment.onClick {
                        financeDialog.dismiss()
                        navController.navigate(R.id.action_mainFragment_to_addPaymentFromMainFragment)
                    }
                    binding.tvAddNewExpense.onClick {
                        financeDialog.dismiss()
                        navController.navigate(R.id.action_mainFragment_to_expenseAddFragment)
                    }
                }
                R.id.teacherFragment -> {
                    navController.navigate(R.id.action_mainFragment_to_teacherAddFragment)
                }

                R.id.staffFragment -> {
                    navController.navigate(R.id.action_mainFragment_to_addStaffFragment)
                }

                R.id.studentFragment -> {
                    navController.navigate(R.id.action_mainFragment_to_studentAddFragment)
                }

                R.id.courseFragment -> {
                    navController.navigate(R.id.action_mainFragment_to_courseAddFragment)
                }

                R.id.expenseFragment -> {
                    navController.navigate(R.id.action_mainFragment_to_expenseAddFragment)
                }

                R.id.nav_group -> {
                    navController.navigate(R.id.action_mainFragment_to_addGroupFragment)
                }
                R.id.roomFragment -> {
                    // A new dialog on each press. Assigning the field makes the observer start
                    // driving this dialog's loading view and buttons.
                    roomDialog = AddRoomDialog()
                    roomDialog.show(requireActivity().supportFragmentManager, "AddRoomDialog")
                    // Reloads rooms after the dialog closes, so the adapter shows any room just
                    // added.
                    roomDialog.onDismissed {
                        roomViewModel.getAllRooms()
                    }
                }
            }
        }
    }

    private fun setAppBarCornersRadius() {

        // For example, if margin_standard resolves to 16dp, both top corners get that radius in
        // pixels, and the bottom corners keep whatever the shape had before.
        val cornerRadius = resources.getDimension(R.dimen.margin_standard)
        // The cast throws if the bottom app bar's background is not a MaterialShapeDrawable.
        val background = binding.babMain.background as MaterialShapeDrawable
        // Family 0 is CornerFamily.ROUNDED in the Material library, so the top corners are rounded
        // rather than cut.
        background.shapeAppearanceModel = background.shapeAppearanceModel.toBuilder()
            .setTopRightCorner(0, cornerRadius)
            .setTopLeftCorner(0, cornerRadius)
            .build()
    }

    private fun setUpObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and added again on
        // the next onViewCreated. Every state change also updates roomDialog's controls once
        // roomDialog is assigned; before that only the adapter is updated.
        roomViewModel.roomList.observe(viewLifecycleOwner) {
            if (!this::roomDialog.isInitialized) {
                // it.data!! throws if a SUCCESS state arrives with null data; LOADING and ERROR
                // are ignored while no dialog exists.
                if (it.status == ResourceState.SUCCESS) roomAdapter.setModels(it.data!!)
                return@observe
            }
            when (it.status) {
                // Disabling name, save and cancel while a request runs keeps the user from sending
                // or closing mid-request.
                ResourceState.LOADING -> {
                    roomDialog.binding.loading.visibility = View.VISIBLE
                    roomDialog.binding.tilName.isEnabled = false
                    roomDialog.binding.btnSave.isEnabled = false
                    roomDialog.binding.btnCancel.isEnabled = false
                }
                ResourceState.SUCCESS -> {
                    roomDialog.binding.loading.visibility = View.GONE
                    roomDialog.binding.tilName.isEnabled = true
                    roomDialog.binding.btnSave.isEnabled = true
                    roomDialog.binding.btnCancel.isEnabled = true
                    roomAdapter.setModels(it.data!!)
                }
                ResourceState.ERROR -> {
                    roomDialog.binding.loading.visibility = View.GONE
                    roomDialog.binding.tilName.isEnabled = true
                    roomDialog.binding.btnSave.isEnabled = true
                    roomDialog.binding.btnCancel.isEnabled = true
                    // Controls are re-enabled, as on success, so the user can edit and retry after
                    // the message.
                    showMessage(it.message)
                }
            }
        }
    }
}
