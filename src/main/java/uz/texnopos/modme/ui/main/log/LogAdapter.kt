/*
 * Shows each log entry as a row of a RecyclerView. onCreateViewHolder inflates item_log and binds
 * it, and onBindViewHolder hands the entry at the given position of the models list inherited from
 * BaseAdapter to the holder's populateModel. That method fills the creator, creation time, user
 * name with phone, status text and an optional description from one LogData.
 */
package uz.texnopos.modme.ui.main.log

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.historyText
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.toPhoneNumber
import uz.texnopos.modme.data.model.response.log.LogData
import uz.texnopos.modme.databinding.ItemLogBinding

class LogAdapter : BaseAdapter<LogData, LogAdapter.LogViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
        val binding = ItemLogBinding.bind(parent inflate R.layout.item_log)
        return LogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        holder populateModel models[position]
    }

    inner class LogViewHolder(val binding: ItemLogBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view is set again on each call because RecyclerView reuses holders. tvUser is
         * hidden first and shown again only for a matching status, so a recycled row never keeps
         * an earlier row's description visible.
         */
        infix fun populateModel(model: LogData) {
            binding.tvUser.isSelected = true
            binding.tvCreatedTime.text = model.created_at
            if (model.creator != null)
                binding.tvCreator.text = model.creator.name
            else {
                // Without a creator, the row shows the log_en string, a space and the entry id;
                // for id 42 that is the string followed by " 42".
                binding.tvCreator.text = itemView.context.getString(R.string.log_en) + " " + model.id
            }
            // The name and the phone, formatted by toPhoneNumber, are split by a newline; without
            // a user the unknown string is shown.
            binding.tvUserName.text =
                if (model.user != null) model.user.name + " \n" + model.user.phone.toPhoneNumber
                else itemView.context.getString(R.string.unknown)
            binding.tvStatusText.text = historyText(model.status, itemView)
            binding.tvUser.visibility = View.GONE

            if (model.description != null) {
                // Drops the first and last character when description holds at least two
                // characters; "[abc]" becomes "abc".
                binding.tvUser.text = if (model.description.length >= 2) model.description.substring(1, model.description.length - 1) else model.description
                // The text is set for every description, but tvUser becomes visible only for
                // statuses 7 and 25 and stays GONE for all others.
                if (model.status == 7 || model.status == 25) {
                    binding.tvUser.visibility = View.VISIBLE
                }
            }

        }
    }
}
