/*
 * Binds a list of label strings to finance menu rows, picks each row's icon by its position and
 * reports taps back as that position. The row index is the only link between a label, its icon and
 * the action run by the listener set through setOnFinanceItemClickListener. The order of models
 * must therefore match the position table here. The models list is held by BaseAdapter.
 */
package uz.texnopos.modme.ui.main.finance

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.databinding.ItemFinanceBinding

class FinanceAdapter : BaseAdapter<String, FinanceAdapter.FinanceViewHolder>() {
    /**
     * Starts as a no-op. It is read when a tap happens, so rows bound before a listener is set
     * still reach the new one.
     */
    private var onFinanceItemClick: (Int) -> Unit = { }

    inner class FinanceViewHolder(val binding: ItemFinanceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populateModel(model: String, position: Int) = binding.apply {

            name.text = model
            // Captures the position at bind time, and the tap reports that index rather than the
            // model text.
            financeItem.onClick {
                onFinanceItemClick(position)
            }
            // Positions 0 and 1 share the coins icon. Any position above 6 gets no
            // setImageResource call, so its view keeps whatever image it already had.
            when (position) {
                0 -> {
                    startImageChanger(R.drawable.ic_coins)
                }
                1 -> {
                    startImageChanger(R.drawable.ic_coins)
                }
                2 -> {
                    startImageChanger(R.drawable.ic_payment)
                }
                3 -> {
                    startImageChanger(R.drawable.ic_paid)
                }
                4 -> {
                    startImageChanger(R.drawable.ic_group)
                }
                5 -> {
                    startImageChanger(R.drawable.ic_course)
                }
                6 -> {
                    startImageChanger(R.drawable.ic_debtor)
                }
            }
        }

        private fun startImageChanger(id: Int) = binding.apply {
            startImage.setImageResource(id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinanceViewHolder {
        val view = parent.inflate(R.layout.item_finance)
        val binding = ItemFinanceBinding.bind(view)
        return FinanceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FinanceViewHolder, position: Int) {
        // Passes the adapter position along with the label because the icon and click result
        // depend on the index, not the string.
        holder.populateModel(models[position], position)
    }

    fun setOnFinanceItemClickListener(onFinanceItemClick: (Int) -> Unit) {
        this.onFinanceItemClick = onFinanceItemClick
    }
}
