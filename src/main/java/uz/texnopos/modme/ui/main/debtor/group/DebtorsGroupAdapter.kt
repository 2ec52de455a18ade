/*
 * Fills one row per DebtGroupItem with the group code, an optional course name, the first teacher
 * and the lesson time followed by the group start date. Each holder binds the inflated
 * item_debtors_group view, and onBindViewHolder takes the item at that position from the base
 * adapter's models. Start dates pass through the adapter's own CalendarHelper.
 */
package uz.texnopos.modme.ui.main.debtor.group

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.calendar.CalendarHelper
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.data.model.debtor.DebtGroupItem
import uz.texnopos.modme.databinding.ItemDebtorsGroupBinding

class DebtorsGroupAdapter :
    BaseAdapter<DebtGroupItem, DebtorsGroupAdapter.DebtorsGroupViewHolder>() {

    val calendarHelper: CalendarHelper = CalendarHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebtorsGroupViewHolder {
        val binding =
            ItemDebtorsGroupBinding.bind(parent.inflate(R.layout.item_debtors_group))
        return DebtorsGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DebtorsGroupViewHolder, position: Int) {
        holder.populateModel(models[position])
    }

    inner class DebtorsGroupViewHolder(
        private val binding: ItemDebtorsGroupBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun populateModel(model: DebtGroupItem) {
            binding.apply {
                tvGroupName.text = model.code.toString()
                // Blanking both fields first matters because holders are recycled: without it a
                // group with no course or teacher would show the previous row's values.
                tvCourseName.text = ""
                tvTeacher.text = ""
                model.course?.let { tvCourseName.text = " · ${it.name}" }
                model.teachers?.let {
                    if (it.isNotEmpty()) {
                        // Only the first teacher is shown, so teachers [A, B] gives " · A", while
                        // an empty list leaves the field blank.
                        tvTeacher.text = " · ${it[0].name}"
                    }
                }
                // The lesson start time is shown as received; only the group start date is
                // converted from the backend format.
                tvLessonTime.text =
                    "${model.lesson_start_time} · ${calendarHelper.convertFromBackend(model.group_start_date)}"
            }
        }
    }
}
