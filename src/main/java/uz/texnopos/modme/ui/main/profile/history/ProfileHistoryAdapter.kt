/*
 * Renders history records in a RecyclerView. Rows come from the models list inherited from
 * BaseAdapter, and each row shows a record's creation time, creator name and status text.
 */
package uz.texnopos.modme.ui.main.profile.history

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.historyText
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.data.model.HistoryItem
import uz.texnopos.modme.databinding.ItemProfileHistoryBinding

class ProfileHistoryAdapter :
    BaseAdapter<HistoryItem, ProfileHistoryAdapter.ProfileHistoryVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileHistoryVH {
        // parent.inflate creates the row view, and bind attaches the generated binding to it.
        val binding = ItemProfileHistoryBinding.bind(parent.inflate(R.layout.item_profile_history))
        return ProfileHistoryVH(binding)
    }

    override fun onBindViewHolder(holder: ProfileHistoryVH, position: Int) {
        holder.populateModel(models[position])
    }

    inner class ProfileHistoryVH(private val binding: ItemProfileHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populateModel(model: HistoryItem) {
            binding.apply {
                tvCreatedTime.text = model.created_at
                // A record without a creator shows the localized unknown label. Setting the text
                // in both branches also keeps a recycled row from showing the previous record's
                // creator.
                if (model.creator != null)
                    tvCreator.text = model.creator.name
                else
                    tvCreator.text = itemView.context.getString(R.string.unknown)
                // The historyText extension turns the status into display text and is passed this
                // row's itemView.
                tvStatusText.text = model.status.historyText(itemView)
            }
        }

    }
}
