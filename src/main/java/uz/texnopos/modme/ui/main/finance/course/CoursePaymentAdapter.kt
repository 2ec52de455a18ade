/*
 * Shows course payments in a list. Each row binds one CoursePaymentResponseItem from the inherited
 * models list and writes its course name and its formatted sum into the item_course_payment
 * layout.
 */
package uz.texnopos.modme.ui.main.finance.course

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.getTextFormat
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.data.model.response.CoursePaymentResponseItem
import uz.texnopos.modme.databinding.ItemCoursePaymentBinding

class CoursePaymentAdapter :
    BaseAdapter<CoursePaymentResponseItem, CoursePaymentAdapter.CoursePaymentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursePaymentViewHolder {
        // The row layout is inflated first and then wrapped with bind, so the binding's views
        // belong to that freshly inflated row.
        return CoursePaymentViewHolder(
            binding = ItemCoursePaymentBinding.bind(
                parent.inflate(R.layout.item_course_payment)
            )
        )
    }

    override fun onBindViewHolder(holder: CoursePaymentViewHolder, position: Int) {
        // Looks up models by adapter position, so position must be within the size of models.
        holder.populateModel(models[position])
    }

    inner class CoursePaymentViewHolder(val binding: ItemCoursePaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun populateModel(model: CoursePaymentResponseItem) {
            binding.tvCourseName.text = model.course_name
            // The sum is turned into a Long and then a String before getTextFormat formats it for
            // display.
            binding.tvPrice.text = model.sum.toLong().toString().getTextFormat()
        }
    }
}
