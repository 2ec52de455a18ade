/*
 * Turns a list of HistoryBody entries into rows of the item_history_teacher layout, each showing
 * the creator, text built from the status, and the creation time. Rows are read by position from
 * the models list held by BaseAdapter, which the history fragment assigns.
 */
package uz.texnopos.modme.ui.main.group.detail.history

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.historyText
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.data.model.HistoryBody
import uz.texnopos.modme.databinding.ItemHistoryTeacherBinding

class GroupDetailHistoryAdapter :
    BaseAdapter<HistoryBody, GroupDetailHistoryAdapter.GroupDetailHistoryViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupDetailHistoryViewHolder =
        GroupDetailHistoryViewHolder(ItemHistoryTeacherBinding.bind(parent.inflate(R.layout.item_history_teacher)))

    override fun onBindViewHolder(holder: GroupDetailHistoryViewHolder, position: Int) {
        holder.populateModel(models[position])
    }

    inner class GroupDetailHistoryViewHolder(private val binding: ItemHistoryTeacherBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun populateModel(model: HistoryBody) {
            // An entry with no creator shows the localized unknown string instead of an empty
            // view.
            binding.tvCreator.text =
                model.creator?.name ?: itemView.context.getString(R.string.unknown)
            binding.tvStatusText.text =
                historyText(status = model.status, itemView = itemView)
            // createdAt is shown exactly as received, with no parsing or formatting.
            binding.tvCreatedTime.text = model.createdAt
        }
    }
}
