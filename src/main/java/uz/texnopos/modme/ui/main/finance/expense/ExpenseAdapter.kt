/*
 * Binds paged expense records into list rows. Each row shows description, date, category, a
 * formatted sum, an optional payee and a short category label, plus a delete icon. The paging
 * library feeds items through PagingDataAdapter, and onBindViewHolder hands each one to
 * populateModel. Delete taps go to the callback stored by setOnDeleteClickListener. UserComparator
 * makes diffing treat records with the same id as one item and rebind them only when they are no
 * longer equal.
 */
package uz.texnopos.modme.ui.main.finance.expense

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.extensions.getTextFormat
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.data.model.response.expense.ExpenseResponse
import uz.texnopos.modme.databinding.ItemExpenseBinding

class ExpenseAdapter(diffCallback: DiffUtil.ItemCallback<ExpenseResponse>) :
    PagingDataAdapter<ExpenseResponse, ExpenseAdapter.PagingViewHolder>(
        diffCallback
    ) {

    /**
     * Starts as a no-op, so taps before a listener is set do nothing. Clicks read this property
     * when they happen, so a later listener also applies to rows already bound.
     */
    private var onDeleteClick: (ExpenseResponse) -> Unit = {}

    inner class PagingViewHolder(private val binding: ItemExpenseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun populateModel(model: ExpenseResponse) {
            val context = binding.root.context
            binding.apply {
                tvDescription.text = model.description
                // A TextView only runs marquee scrolling while selected, so this lets long
                // descriptions scroll if the layout enables it.
                tvDescription.isSelected = true
                tvDate.text = model.date
                tvCategory.text = model.category
                // Takes the digits after the first '.' of the sum's plain string form. For 1500.0 this
                // gives "0", which is shown as "00", giving "1 500.00"-style text. For 1500.5 it
                // gives "5", shown as ".50". With no '.', substringAfter returns "0", so "00"
                // is shown.
                val subSum = model.sum.toBigDecimal().toPlainString().substringAfter('.', "0")
                // padEnd only lengthens and never cuts, so "5" becomes "50" but 1.125 keeps all
                // three digits, "125".
                val subSum1 = subSum.padEnd(2, '0')
                // toLong truncates toward zero, so 1500.75 gives "1500" before formatting; the
                // fraction comes only from subSum1.
                tvSum.text = "${model.sum.toLong().toString().getTextFormat()}.$subSum1"
                // Both branches set visibility because holders are recycled: a row hidden for one
                // record must reappear for the next record that has a payee.
                if (model.payee != null) {
                    tvUser.visibility = View.VISIBLE
                    tvUser.text = model.payee
                } else tvUser.visibility = View.GONE
                // The category must equal one of four localized strings or the plain key in each
                // group. The first matching branch wins, and anything unmatched gets the generic
                // any_short label.
                categoryName.text = when (model.category) {
                    context.getString(R.string.administrative_expenses_1), context.getString(R.string.administrative_expenses_2),
                    context.getString(R.string.administrative_expenses_3), context.getString(R.string.administrative_expenses_4),
                    "admin" -> {
                        context.getString(R.string.administrative_expenses_short)
                    }
                    context.getString(R.string.rent_1), context.getString(R.string.rent_2),
                    context.getString(R.string.rent_3), context.getString(R.string.rent_4),
                    "rent" -> {
                        context.getString(R.string.rent_short)
                    }
                    context.getString(R.string.salaries_1), context.getString(R.string.salaries_2),
                    context.getString(R.string.salaries_3), context.getString(R.string.salaries_4),
                    "salary" -> {
                        context.getString(R.string.salaries_short)
                    }
                    context.getString(R.string.investments_1), context.getString(R.string.investments_2),
                    context.getString(R.string.investments_3), context.getString(R.string.investments_4),
                    "invest" -> {
                        context.getString(R.string.investments_short)
                    }
                    context.getString(R.string.office_expenses_1), context.getString(R.string.office_expenses_2),
                    context.getString(R.string.office_expenses_3), context.getString(R.string.office_expenses_4),
                    "office" -> {
                        context.getString(R.string.office_expenses_short)
                    }
                    context.getString(R.string.taxes_1), context.getString(R.string.taxes_2),
                    context.getString(R.string.taxes_3), context.getString(R.string.taxes_4),
                    "taxes" -> {
                        context.getString(R.string.taxes_short)
                    }
                    context.getString(R.string.household_expenses_1),
                    context.getString(R.string.household_expenses_2),
                    context.getString(R.string.household_expenses_3),
                    context.getString(R.string.household_expenses_4),
                    "household" -> {
                        context.getString(R.string.household_expenses_short)
                    }
                    context.getString(R.string.marketing_1), context.getString(R.string.marketing_2),
                    context.getString(R.string.marketing_3), context.getString(R.string.marketing_4),
                    "marketing" -> {
                        context.getString(R.string.marketing_short)
                    }
                    // Refund is matched by just one localized string plus the plain key.
                    context.getString(R.string.refund_money), "refund" -> {
                        context.getString(R.string.refund_short)
                    }
                    else -> {
                        context.getString(R.string.any_short)
                    }
                }
                // The listener is reattached on every bind, so a tap always passes the record
                // currently shown, not one from an earlier binding of this holder.
                ivDelete.onClick {
                    onDeleteClick(model)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagingViewHolder {
        val binding = ItemExpenseBinding.bind(parent.inflate(R.layout.item_expense))
        return PagingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PagingViewHolder, position: Int) {
        // getItem returns null for positions whose data is not loaded. The assertion requires that
        // every bound position already holds an item.
        val currentItem = getItem(position)!!
        holder.populateModel(currentItem)
    }

    fun setOnDeleteClickListener(onDeleteClick: (ExpenseResponse) -> Unit) {
        this.onDeleteClick = onDeleteClick
    }

    object UserComparator : DiffUtil.ItemCallback<ExpenseResponse>() {
        override fun areItemsTheSame(
            oldItem: ExpenseResponse,
            newItem: ExpenseResponse
        ): Boolean {
            // Identity is the id alone, so an edited record keeps its row and is updated rather
            // than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ExpenseResponse,
            newItem: ExpenseResponse
        ): Boolean {
            // Relies on ExpenseResponse's equals to decide whether a row with the same id must be
            // rebound.
            return oldItem == newItem
        }
    }
}
