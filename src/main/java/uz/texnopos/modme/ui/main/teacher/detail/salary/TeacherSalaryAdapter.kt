/*
 * Shows a teacher's salary breakdown as a list, with one row per SalaryDetail giving the student,
 * the group, the marked-of-total lessons and the amount. The fragment assigns models.
 * onCreateViewHolder inflates item_salary_detail and binds it, and onBindViewHolder passes the
 * model at that position to the holder, which fills each text view.
 */
package uz.texnopos.modme.ui.main.teacher.detail.salary

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.textFormat
import uz.texnopos.modme.data.model.response.salary.SalaryDetail
import uz.texnopos.modme.databinding.ItemSalaryDetailBinding

class TeacherSalaryAdapter : BaseAdapter<SalaryDetail, TeacherSalaryAdapter.TeacherSalaryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherSalaryViewHolder {
        val view = parent.inflate(R.layout.item_salary_detail)
        val binding = ItemSalaryDetailBinding.bind(view)
        return TeacherSalaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TeacherSalaryViewHolder, position: Int) {
        holder.populateModel(models[position])
    }

    inner class TeacherSalaryViewHolder(private val binding: ItemSalaryDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun populateModel(model: SalaryDetail) {
            binding.tvStudent.text = model.student.name
            binding.tvGroup.text = model.group.name
            val allLessons = model.lessonsDaysInMonth.toString()
            val markedLessons = model.markedLessonsNumber.toString()
            // The format string gets the marked lesson count first and the month's lesson days
            // second. If itemView had no context, the safe call would set the text to null.
            binding.tvLessons.text =
                itemView.context?.getString(R.string.lessons_in_salary_detail, markedLessons, allLessons)

            // Formatted integer part, followed by the fractional digits ("0" shown as "00")
            val sum = model.sum.toBigDecimal().toPlainString()
            // For 1500.0 the string is "1500.0", so afterDot is "0" and becomes "00". For 1500.5
            // it becomes "50".
            val afterDot = sum.substringAfter('.', "0").padEnd(2, '0')
            // toLong cuts the integer part toward zero before it is formatted, and the fraction is
            // neither rounded nor shortened, so 1500.125 shows the formatted 1500 followed by
            // ".125".
            binding.tvSum.text = model.sum.toLong().toString().textFormat + "." + afterDot
        }
    }
}
