/*
 * Shows each room as a list row with its name, edit and delete icons, and a randomly coloured
 * classroom tile. Row clicks go to the two callback properties, which the host screen replaces.
 * Rows are inflated from the item layout and filled by position from the inherited models list.
 */
package uz.texnopos.modme.ui.main.room

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import kotlin.random.Random

import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.data.model.room.RoomResponse
import uz.texnopos.modme.databinding.ItemRoomBinding

class RoomAdapter : BaseAdapter<RoomResponse, RoomAdapter.RoomViewHolder>() {
    /**
     * Default no-op callbacks, so clicks before the host assigns handlers do nothing.
     */
    var onClickDelete :((RoomResponse)->Unit)={}
    var onClickChange :((RoomResponse)->Unit)={}
    inner class RoomViewHolder(private val binding: ItemRoomBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        private var color : Int = 0
        fun populateModel(model: RoomResponse) {
            binding.apply {
                tvRoomName.text = model.name
                ivDelete.onClick { onClickDelete(model) }
                ivEdit.onClick { onClickChange(model) }
            }
            // A fresh opaque colour is drawn on every bind, so the same room can show a different
            // colour each time its row is rebound.
            color = Color.argb(
                255,
                kotlin.random.Random.nextInt(256),
                Random.nextInt(256),
                Random.nextInt(256)
            )
            binding.ivClassroom.setBackgroundColor(color)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val binding = ItemRoomBinding.bind(
            parent.inflate(R.layout.item_room)
        )
        return RoomViewHolder(binding)
    }
    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        holder.populateModel(models[position])
    }
}
