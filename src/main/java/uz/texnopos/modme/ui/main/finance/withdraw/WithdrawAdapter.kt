/*
 * Shows paged withdraw records in a RecyclerView fed by Paging. Each row displays the user, the
 * creator, a comment or product summary, the creation time and the formatted amount. Tapping the
 * cancel icon passes that row's Data to the callback registered through onCancelClicked.
 * UserComparator treats rows with the same id as the same item and redraws them when their Data is
 * no longer equal.
 */
package uz.texnopos.modme.ui.main.finance.withdraw

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.calendar.CalendarHelper
import uz.texnopos.modme.core.extensions.getTextFormat
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.data.model.withdraw.Data
import uz.texnopos.modme.databinding.ItemWithdrawBinding

class WithdrawAdapter(diffCallback: DiffUtil.ItemCallback<Data>) :
    PagingDataAdapter<Data, WithdrawAdapter.PagingViewHolder>(diffCallback) {
    private val calendarHelper = CalendarHelper()
    /**
     * Defaults to a no-op, so taps before onCancelClicked is called do nothing. Holders read this
     * property at click time, so replacing it also affects rows that are already bound.
     */
    private var cancelClicked: (Data) -> Unit = {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PagingViewHolder(ItemWithdrawBinding.bind(parent.inflate(R.layout.item_withdraw)))

    override fun onBindViewHolder(holder: PagingViewHolder, position: Int) {
        val data = getItem(position)!!
        holder.populateModel(data)
    }

    fun onCancelClicked(cancelClicked: (Data) -> Unit) {
        this.cancelClicked = cancelClicked
    }

    inner class PagingViewHolder(private val binding: ItemWithdrawBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun populateModel(data: Data) {
            with(binding) {
                val context = root.context
                // A missing user, or a user without a name, shows empty text instead of failing.
                tvUser.text = data.user?.name.orEmpty()
                tvCreator.text = data.creator?.name.orEmpty()
                // Without a comment, show the product's group, lesson count and date range instead
                tvComment.text =
                    if (data.details?.comment.isNullOrBlank()) if (data.details?.product != null) "${data.details.product.group?.name ?: data.details.product.group_id} ${
                        context.getString(
                            R.string.lesson_str, data.details.product.lesson_count
                        )
                    }\n${calendarHelper.changeFormatWithoutTime(data.details.product.from_date)} - ${
                        calendarHelper.changeFormatWithoutTime(
                            data.details.product.to_date
                        )
                    }" else root.context.getString(R.string.no_data) else data.details?.comment
                tvCreatedTime.text = data.created_at
                // The credit is converted with toLong before getTextFormat, so the amount is shown
                // as a whole number.
                tvSum.text = getTextFormat(data.credit.toLong().toString())
                // The listener is set again on every bind, so a recycled holder reports the data
                // of the row it now shows.
                ivCancel onClick {
                    cancelClicked.invoke(data)
                }
            }
        }
    }

    object UserComparator : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean =
            oldItem.id == newItem.id

        /**
         * Relies on Data's equals to decide whether a row with the same id must be redrawn.
         */
        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean =
            oldItem == newItem
    }
}
