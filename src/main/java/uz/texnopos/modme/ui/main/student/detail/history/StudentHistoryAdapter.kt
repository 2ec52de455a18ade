/*
 * Binds a list of history items into rows that show the creation time, the creator's name and a
 * status text built by the historyText extension from the row's view. Rows are inflated from one
 * layout and filled by position from the base adapter's models list.
 */
package uz.texnopos.modme.ui.main.student.detail.history

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.historyText
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.data.model.HistoryItem
import uz.texnopos.modme.databinding.ItemHistoryStudentBinding

class StudentHistoryAdapter :
    BaseAdapter<HistoryItem, StudentHistoryAdapter.StudentHistoryVH>() {

    inner class StudentHistoryVH(private val binding: ItemHistoryStudentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populateModel(model: HistoryItem) {
            binding.tvCreatedTime.text = model.created_at
            // A missing creator shows the localized unknown string instead, so the field never
            // keeps text from a recycled row.
            if (model.creator != null) binding.tvCreator.text = model.creator.name
            else binding.tvCreator.text = itemView.context.getString(R.string.unknown)
            val status = model.status
            val s = status.historyText(itemView)

            binding.tvStatusText.text = s
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentHistoryVH {
        return StudentHistoryVH(
            ItemHistoryStudentBinding.bind(
                parent.inflate(R.layout.item_history_student)
            )
        )
    }

    override fun onBindViewHolder(holder: StudentHistoryVH, position: Int) {
        holder.populateModel(models[position])
    }
}
