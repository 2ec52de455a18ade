/*
 * Binds a list of SalaryElement rows into item_salary views. Each row shows the teacher's name and
 * the sum, formatted as a whole part plus at least two fraction digits. A tap on the calculate
 * icon passes that row's element to a callback set by setOnCalculateClickListener.
 */
package uz.texnopos.modme.ui.main.finance.salary

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.getTextFormat
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.data.model.response.salary.SalaryElement
import uz.texnopos.modme.databinding.ItemSalaryBinding

class SalaryAdapter : BaseAdapter<SalaryElement, SalaryAdapter.SalaryViewHolder>() {

    /**
     * Defaults to a no-op, so taps before a listener is set do nothing.
     */
    private var onCalculateClick: (SalaryElement) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalaryViewHolder =
        SalaryViewHolder(ItemSalaryBinding.bind(parent.inflate(R.layout.item_salary)))

    override fun onBindViewHolder(holder: SalaryViewHolder, position: Int) {
        holder.populateModel(models[position])
    }

    inner class SalaryViewHolder(private val binding: ItemSalaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun populateModel(model: SalaryElement) {
            with(binding) {
                // The name is cleared when there is no teacher, so a recycled view does not keep a
                // previous row's name.
                if (model.teacher != null) {
                    tvName.text = model.teacher.name
                } else {
                    tvName.text = ""
                }
                // The digits after the point in sum's plain decimal form, padded to at least two.
                // For 1500.0 this is "00", for 1500.5 it is "50". For 1500.25 it is "25".
                val toll = model.sum.toBigDecimal().toPlainString().substringAfter('.', "")
                    .padEnd(2, '0')
                // The whole part comes from toLong, which truncates, and the fraction comes from
                // the decimal string. For a sum of 1.0E7, toPlainString gives "10000000" with no
                // point, so the fraction is "00".
                tvSum.text =
                    "${getTextFormat("${model.sum.toLong()}")}.$toll"
                // The handler is replaced on every bind, so a tap always reports the model
                // currently shown.
                ivCalculate.onClick {
                    onCalculateClick(model)
                }
            }
        }
    }


    /**
     * The holders read this field when a tap happens, so a listener set after the rows are bound
     * still takes effect.
     */
    fun setOnCalculateClickListener(onCalculateClick: (SalaryElement) -> Unit) {
        this.onCalculateClick = onCalculateClick
    }
}
