/*
 * Plain dialog whose content is the room form layout; binding is only assigned in onCreate, so
 * reading it before the dialog is created throws.
 */
package uz.texnopos.modme.ui.main.room

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import uz.texnopos.modme.databinding.DialogRoomBinding

class RoomDialog(context: Context): Dialog(context) {
    lateinit var binding : DialogRoomBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}
