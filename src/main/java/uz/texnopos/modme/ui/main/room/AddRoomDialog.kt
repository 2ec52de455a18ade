/*
 * Dialog that adds a room, by name, to the current branch. Save trims the name and either flags it
 * as required or posts a RoomPostResponse. The addRoom observer locks the inputs while loading; on
 * success it sets MainActivity.getRoom and dismisses, and on error it shows the message and leaves
 * the dialog open. Whoever shows the dialog can register onDismissed, which runs each time the
 * dialog closes.
 */
package uz.texnopos.modme.ui.main.room

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.MainActivity
import uz.texnopos.modme.R
import uz.texnopos.modme.core.ResourceState
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.response.RoomPostResponse
import uz.texnopos.modme.databinding.DialogRoomBinding
import uz.texnopos.modme.settings.Settings

class AddRoomDialog : DialogFragment() {
    lateinit var binding: DialogRoomBinding
    private val viewModel: RoomViewModel by viewModel()
    private val settings: Settings by inject()
    /**
     * Defaults to a no-op, so a dialog shown without a callback closes quietly.
     */
    private var onDismissed: () -> Unit = {}

    fun onDismissed(action: () -> Unit) {
        onDismissed = action
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRoomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.onClick { dismiss() }
        binding.btnSave.onClick {
            val name = binding.etName.text.toString().trim()
            if (name.isEmpty()) binding.tilName.error = getString(R.string.required)
            else viewModel.addRoom(RoomPostResponse(settings.branchId, name))
        }
        viewModel.addRoom.observe(viewLifecycleOwner) {
            val loading = it.status == ResourceState.LOADING
            // Inputs and both buttons are disabled during LOADING, so a second tap cannot post the
            // same room again or close the dialog halfway.
            binding.loading.visibility = if (loading) View.VISIBLE else View.GONE
            binding.tilName.isEnabled = !loading
            binding.btnSave.isEnabled = !loading
            binding.btnCancel.isEnabled = !loading
            when (it.status) {
                ResourceState.LOADING -> {}
                ResourceState.SUCCESS -> {
                    showMessage(getString(R.string.added_successfully))
                    (requireActivity() as MainActivity).getRoom = true
                    dismiss()
                }
                ResourceState.ERROR -> showMessage(it.message)
            }
        }
    }

    /**
     * onDismiss runs for every close, whether by cancel, outside touch or success, so the callback
     * fires even when no room was added.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
