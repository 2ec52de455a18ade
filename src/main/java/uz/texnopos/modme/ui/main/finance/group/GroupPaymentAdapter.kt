/*
 * Shows group payments in a RecyclerView, one row per item in the inherited models list, each
 * filled with its group name, formatted sum and teacher name.
 */
package uz.texnopos.modme.ui.main.finance.group

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.getTextFormat
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.data.model.response.GroupPaymentResponseItem
import uz.texnopos.modme.databinding.ItemGroupPaymentBinding

class GroupPaymentAdapter :
    BaseAdapter<GroupPaymentResponseItem, GroupPaymentAdapter.GroupPaymentViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupPaymentViewHolder {
        // Inflates item_group_payment through the inflate extension on the parent, then binds it
        // so the holder reaches its views by field.
        val binding = ItemGroupPaymentBinding.bind(parent.inflate(R.layout.item_group_payment))
        return GroupPaymentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupPaymentViewHolder, position: Int) {
        // Reads the item straight from the inherited models list, so position must stay within
        // that list's size.
        holder.populateModel(models[position])
    }

    inner class GroupPaymentViewHolder(val binding: ItemGroupPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populateModel(model: GroupPaymentResponseItem) = with(binding) {
            tvGroupName.text = model.group_name
            // Converting to Long first keeps the decimal part out of the text, e.g. 150000.0
            // becomes "150000" before getTextFormat formats it.
            tvPrice.text = model.sum.toLong().toString().getTextFormat()
            tvTeacherName.text = model.teacher_name
        }
    }
}
