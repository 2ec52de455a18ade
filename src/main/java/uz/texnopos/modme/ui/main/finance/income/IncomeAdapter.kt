/*
 * Binds paged income records into list rows, showing the payment method as an icon, the debit as
 * an amount with two or more fraction digits, and the user, creator, comment and paid date.
 * PagingDataAdapter uses UserComparator to match records by id and to decide whether a matched row
 * must be rebound. Every holder uses the adapter's single CalendarHelper to convert the paid date.
 */
package uz.texnopos.modme.ui.main.finance.income

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.calendar.CalendarHelper
import uz.texnopos.modme.core.extensions.getTextFormat
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.data.model.response.DataIncomeResponse
import uz.texnopos.modme.databinding.ItemIncomeBinding

class IncomeAdapter(diffCallback: DiffUtil.ItemCallback<DataIncomeResponse>)
    : PagingDataAdapter<DataIncomeResponse, IncomeAdapter.PagingViewHolder>(diffCallback) {

    private val calendarHelper = CalendarHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagingViewHolder {

        val binding = ItemIncomeBinding.bind(parent.inflate(R.layout.item_income))

        return PagingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PagingViewHolder, position: Int) {
        // getItem returns null for a placeholder, so the !! requires that the paging source never
        // supplies placeholders here.
        holder.populateModel(getItem(position)!!)
    }

    /**
     * Rows are matched by id; because areContentsTheSame uses ==, DataIncomeResponse's equals
     * decides whether a matched row is rebound.
     */
    object UserComparator: DiffUtil.ItemCallback<DataIncomeResponse>(){
        override fun areItemsTheSame(oldItem: DataIncomeResponse, newItem: DataIncomeResponse): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DataIncomeResponse, newItem: DataIncomeResponse): Boolean {
            return oldItem == newItem
        }
    }

    inner class PagingViewHolder(private val binding: ItemIncomeBinding) : RecyclerView.ViewHolder(binding.root){

        fun populateModel(model : DataIncomeResponse) {
            with(binding){
                val context = root.context
                // The counter is hidden on every income row.
                tvCounter.visibility = View.GONE
                // If the layout ellipsizes the name as a marquee, the view has to be selected for
                // it to scroll.
                tvName.isSelected = true
                // Matching is exact and case-sensitive; "Bank account" and "Bank+account" both
                // show the bank icon, and any other value, including null, sets no image.
                when(model.details?.method){
                    "UZCARD" -> imgMethod.setImageResource(R.drawable.ic_card_new)
                    "Cash" -> binding.imgMethod.setImageResource(R.drawable.ic_cash_new)
                    "Payme" -> binding.imgMethod.setImageResource(R.drawable.ic_payme)
                    "Click" -> binding.imgMethod.setImageResource(R.drawable.ic_click_evolution)
                    "Apelsin" -> binding.imgMethod.setImageResource(R.drawable.ic_apelsin)
                    "Bank account" -> binding.imgMethod.setImageResource(R.drawable.ic_bank_new)
                    "Bank+account" -> imgMethod.setImageResource(R.drawable.ic_bank_new)
                }
                // The creation time is shown as received, while the paid date below goes through
                // the calendar helper.
                tvCreatedTime.text = model.created_at
                // These are the fraction digits in plain notation, padded to two: 1500.25 gives "25",
                // 1500.5 gives "50" and 1500.0 gives "00".
                val remainder = model.debit.toBigDecimal().toPlainString().substringAfter('.', "").padEnd(2, '0')
                // The integer part is truncated and then formatted, so 1500.0 ends in ".00" and
                // 1500.25 in ".25".
                val textFormat = model.debit.toLong().toString().getTextFormat() + "." + remainder
                binding.tvPrice.text = textFormat
                // A record without a user shows an empty name.
                if (model.user != null){
                    tvName.text = model.user!!.name
                } else tvName.text = ""
                // A missing creator falls back to the localized unknown text.
                tvCreator.text = model.creator?.name ?: context.getString(R.string.unknown)
                // details must be non-null at this point even though the method lookup above
                // allowed null; a null comment shows as empty text.
                tvComment.text = model.details!!.comment ?: ""
                tvPaidDate.text = calendarHelper.convertFromBackend(model.details!!.date)

            }
        }
    }

}
