/*
 * Binds a list of HistoryItem records into rows of the teacher history layout. onCreateViewHolder
 * inflates and binds a row. onBindViewHolder takes the item at that position from the models list
 * held by BaseAdapter and hands it to the holder. The holder fills in the creation time, the
 * creator name and a status text.
 */
package uz.texnopos.modme.ui.main.teacher.detail.history

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.historyText
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.data.model.HistoryItem
import uz.texnopos.modme.databinding.ItemHistoryTeacherBinding

class TeacherHistoryAdapter : BaseAdapter<HistoryItem, TeacherHistoryAdapter.TeacherHistoryVH>() {

    inner class TeacherHistoryVH(private val binding: ItemHistoryTeacherBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populateModel(model: HistoryItem) {
            binding.apply {
                tvCreatedTime.text = model.created_at

                // Both branches set tvCreator, so a recycled row never keeps the previous item's
                // creator. A missing creator shows the localized unknown string.
                if (model.creator != null)
                    tvCreator.text = model.creator.name
                else
                    tvCreator.text = itemView.context.getString(R.string.unknown)

                val status = model.status
                tvStatusText.text = status.historyText(itemView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherHistoryVH {
        val binding =
            ItemHistoryTeacherBinding.bind(parent.inflate(R.layout.item_history_teacher))
        return TeacherHistoryVH(binding)
    }

    override fun onBindViewHolder(holder: TeacherHistoryVH, position: Int) {
        val item = models[position]
        holder.populateModel(item)
    }
}
