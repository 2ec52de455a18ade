/*
 * Shows archived user records from paged data in a RecyclerView, using one of two layouts
 * depending on each item's enabled flag. Tapping a row flips that flag, adds or removes the id in
 * ids, and rebinds the row so getItemViewType picks the other layout. Restore taps, delete taps
 * and selection changes go out through callbacks installed by the setOn methods. UserComparator
 * tells the paging diff which rows are the same user and whether their contents changed.
 */
package uz.texnopos.modme.ui.main.archive

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.calendar.CalendarHelper
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.toPhoneNumber
import uz.texnopos.modme.data.model.response.Data
import uz.texnopos.modme.databinding.ItemArchiveBinding

class ArchivePagingAdapter(diffCallback: DiffUtil.ItemCallback<Data>) :
    PagingDataAdapter<Data, ArchivePagingAdapter.ArchiveViewHolder>(
        diffCallback
    ) {

    companion object {
        const val VIEW_TYPE_DISABLED = 0
        const val VIEW_TYPE_ENABLED = 1
    }

    /**
     * Ids of the rows currently toggled on; the row tap handler keeps it free of duplicates, and
     * outside code can read or replace it.
     */
    var ids = mutableListOf<Long>()

    /**
     * The callbacks start as no-ops, so taps made before a setter is called do nothing.
     */
    private var onRestoreClick: (id: Long, position: Int) -> Unit = { _: Long, _: Int -> }
    private var onDeleteClick: (id: Long, position: Int) -> Unit = { _: Long, _: Int -> }
    private var onSelectClick: (position: Int) -> Unit = { _: Int -> }



    inner class ArchiveViewHolder(private val binding: ItemArchiveBinding) :
        RecyclerView.ViewHolder(binding.root) {

         /**
          * The click handlers read bindingAdapterPosition when the tap happens, not the position
          * passed at bind time, so they report the row's current place after inserts or removals.
          */
         fun populateModel(model: Data, position: Int) = binding.apply {
            tvName.isSelected = true
            tvId.text = model.id.toString()
            tvName.text = model.name
            tvPhone.text = model.phone.toPhoneNumber
            tvStaffName.text = model.destroyer?.name ?: ""
            tvDate.text = CalendarHelper().changeFormat(model.deleted_at)
            var roleNames = ""
            for (role in model.roles) {
                // Joins role names with ", " separators, so roles A and B give "A, B"; an empty
                // roles list leaves the text empty.
                roleNames = "$roleNames${if (roleNames == "") role.name else ", ${role.name}"}"
            }
            tvRoles.text = roleNames
            ivDelete.onClick { onDeleteClick(model.id, bindingAdapterPosition) }
            ivReturn.onClick {
                onRestoreClick(model.id, bindingAdapterPosition)
            }
            // Toggles selection and keeps the selected ids in sync
            root.onClick {
                // This changes the paged item in place, and notifyItemChanged below rebinds the
                // row so getItemViewType switches its layout.
                model.enabled = !model.enabled
                if (model.enabled) {
                    if (!ids.contains(model.id)) ids.add(model.id)
                } else ids.remove(model.id)
                notifyItemChanged(bindingAdapterPosition)
                onSelectClick(bindingAdapterPosition)
            }
        }
    }

     /**
      * Only the two view type constants are accepted; any other value throws.
      */
     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ArchiveViewHolder(
        ItemArchiveBinding.bind(
            parent.inflate(
                when (viewType) {
                    VIEW_TYPE_DISABLED -> R.layout.item_archive
                    VIEW_TYPE_ENABLED -> R.layout.item_archive_enabled
                    else -> throw RuntimeException()
                }
            )
        )
    )

     override fun onBindViewHolder(holder: ArchiveViewHolder, position: Int) {
        // The !! requires a loaded item at this position; a placeholder would throw here.
        holder.populateModel(getItem(position)!!, position)
    }

     override fun getItemViewType(position: Int): Int {
        // A null item, such as a placeholder, falls back to the disabled layout.
        return when (getItem(position)?.enabled) {
            true -> VIEW_TYPE_ENABLED
            false -> VIEW_TYPE_DISABLED
            else -> VIEW_TYPE_DISABLED
        }
    }

    object UserComparator : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            // Rows match by id, so an edited user is updated in place rather than removed and
            // inserted again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Each setter replaces the stored callback, so the last call wins.
     */
    fun setOnRestoreClicked(apply: (id: Long, position: Int) -> Unit) {
        onRestoreClick = apply
    }

    fun setOnDeleteClicked(apply: (id: Long, position: Int) -> Unit) {
        onDeleteClick = apply
    }

    fun setOnSelected(apply: (position: Int) -> Unit) {
        onSelectClick = apply
    }

}
