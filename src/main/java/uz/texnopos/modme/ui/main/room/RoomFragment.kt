/*
 * Lists the branch's rooms and lets each one be renamed or deleted through a single bottom sheet
 * whose content is swapped per action. Tapping a row's change or delete action replaces the
 * sheet's content. Edit and delete results come back through their own LiveData; each success sets
 * mainActivity.getRoom and reloads the list. The adapter is injected rather than created here, so
 * its click callbacks are reassigned on every view creation.
 */
package uz.texnopos.modme.ui.main.room

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.base.BaseFragment
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.core.extensions.visibility
import uz.texnopos.modme.databinding.DialogDeleteBinding
import uz.texnopos.modme.databinding.DialogEditBinding
import uz.texnopos.modme.databinding.FragmentRoomBinding

class RoomFragment : BaseFragment(R.layout.fragment_room) {

    private lateinit var binding: FragmentRoomBinding
    private lateinit var navController: NavController
    // The same adapter the home screens refresh after their add-room dialog closes
    private val adapter: RoomAdapter by inject()
    private val viewModel: RoomViewModel by viewModel()
    /**
     * One sheet serves both actions; each opening replaces its content view.
     */
    private lateinit var bottomSheet: BottomSheetDialog
    /**
     * Holds the edit sheet's binding so the editRoom observer can toggle its spinner. It is null
     * while the delete sheet, or no sheet, is showing.
     */
    private var editBinding: DialogEditBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRoomBinding.bind(view)
        navController = Navigation.findNavController(view)
        // A fresh sheet is built for each view, so it never holds a Context from a destroyed view.
        bottomSheet = BottomSheetDialog(requireContext())
        binding.actionBar.actionBarTitle.text = getString(R.string.label_rooms)
        binding.actionBar.btnHome.onClick { navController.popBackStack() }
        binding.rcvRoom.adapter = adapter
        binding.srlRoom.setOnRefreshListener {
            // The swipe spinner stops at once, and pbRoom shows the reload instead.
            binding.srlRoom.isRefreshing = false
            viewModel.getAllRooms()
        }
        // The sheet is dismissed first so that content from any earlier action is not visible
        // while it is swapped.
        adapter.onClickChange = { model ->
            bottomSheet.dismiss()
            val sheet = DialogEditBinding.bind(layoutInflater.inflate(R.layout.dialog_edit, null))
            editBinding = sheet
            bottomSheet.setContentView(sheet.root)
            bottomSheet.show()
            sheet.etNewName.setText(model.name)
            sheet.btnEdit.onClick {
                // A name that is blank after trimming is refused; anything else is sent, even if
                // unchanged.
                val name = sheet.etNewName.text.toString().trim()
                if (name.isEmpty()) sheet.etNewName.error = getString(R.string.required)
                else viewModel.editRoom(model.id, name)
            }
            sheet.btnCancel.onClick { bottomSheet.dismiss() }
        }
        // editBinding is cleared so that a late editRoom update cannot toggle the spinner of an
        // edit sheet that is no longer shown.
        adapter.onClickDelete = { model ->
            bottomSheet.dismiss()
            editBinding = null
            val sheet = DialogDeleteBinding.bind(layoutInflater.inflate(R.layout.dialog_delete, null))
            bottomSheet.setContentView(sheet.root)
            bottomSheet.show()
            sheet.tvDescription.text = getString(R.string.delete_str, model.name)
            sheet.btnAllow.onClick {
                // The sheet closes before the request is made, so a delete shows no progress; only
                // its result message appears.
                bottomSheet.dismiss()
                viewModel.deleteRoom(model.id)
            }
            sheet.btnCancel.onClick { bottomSheet.dismiss() }
        }
        setUpObservers()
        viewModel.getAllRooms()
    }

    private fun setUpObservers() {
        viewModel.roomList.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.LOADING -> binding.pbRoom.visibility(true)
                ResourceState.SUCCESS -> {
                    binding.pbRoom.visibility(false)
                    // The whole list is replaced with the latest response.
                    adapter.setModels(it.data!!)
                }
                ResourceState.ERROR -> {
                    binding.pbRoom.visibility(false)
                    showMessage(it.message)
                }
            }
        }
        viewModel.editRoom.observe(viewLifecycleOwner) {
            // The safe calls make this a no-op when no edit sheet is bound.
            editBinding?.loading?.visibility(it.status == ResourceState.LOADING)
            when (it.status) {
                ResourceState.SUCCESS -> {
                    bottomSheet.dismiss()
                    // Sets the same activity flag AddRoomDialog sets, so other room lists also
                    // reload after a rename.
                    mainActivity.getRoom = true
                    viewModel.getAllRooms()
                }
                ResourceState.ERROR -> showMessage(it.message)
                ResourceState.LOADING -> Unit
            }
        }
        // A delete reloads the list the same way a rename does, after announcing the result.
        viewModel.deleteRoom.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceState.SUCCESS -> {
                    showMessage(getString(R.string.deleted_successfully))
                    mainActivity.getRoom = true
                    viewModel.getAllRooms()
                }
                ResourceState.ERROR -> showMessage(it.message)
                ResourceState.LOADING -> Unit
            }
        }
    }
}
