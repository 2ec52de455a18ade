/*
 * Binds archived groups into collapsible rows, taking the list from the models BaseAdapter holds.
 * Each row fills a first block with the name, schedule and course, and a second block that stays
 * hidden until the arrow is tapped. Taps on either block go to a single callback that the owning
 * screen sets through setOnGroupItemClickListener.
 */
package uz.texnopos.modme.ui.main.group

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.getConvertDate
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.data.model.response.GroupResponse
import uz.texnopos.modme.databinding.ItemGroupArchiveBinding

class ArchiveGroupAdapter : BaseAdapter<GroupResponse, ArchiveGroupAdapter.ArchiveGroupViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArchiveGroupViewHolder {
        val binding = ItemGroupArchiveBinding.bind(parent.inflate(R.layout.item_group_archive))
        return ArchiveGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ArchiveGroupViewHolder, position: Int) {
        holder.populateModel(models[position])
    }

    /**
     * Defaults to a no-op, so taps made before a listener is set do nothing.
     */
    private var onGroupItemClick: (GroupResponse) -> Unit = {}

    fun setOnGroupItemClickListener(itemClick: (GroupResponse) -> Unit) {
        onGroupItemClick = itemClick
    }

    inner class ArchiveGroupViewHolder(private val binding: ItemGroupArchiveBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populateModel(model: GroupResponse) = with(binding) {
            // A recycled holder may still be expanded from its previous row, so every bind starts
            // collapsed.
            clSecondary.visibility = View.GONE
            imgTopBottom.setImageResource(R.drawable.ic_down)
            // Groups without a name are labelled by their code.
            tvGroupName.text = model.name ?: model.code

            // Day code 5 with an exactDays list spells the days out, so ["Mon", "Wed"] fills
            // days_str with "Mon, Wed". Code 5 without that list falls through to the else branch,
            // as any unknown code does.
            val days = if (model.days == 5 && !model.exactDays.isNullOrEmpty()) {
                itemView.context.getString(R.string.days_str, model.exactDays.joinToString(", "))
            } else when (model.days) {
                1 -> itemView.context.getString(R.string.days_mwf)
                2 -> itemView.context.getString(R.string.days_tts)
                3 -> itemView.context.getString(R.string.days_ss)
                else -> itemView.context.getString(R.string.days_ed)
            }
            tvGroupTime.text = "$days: ${model.lessonStartTime}"
            tvCourseName.text = model.course?.name
            // Only the first teacher is shown, and an empty or null list shows a placeholder.
            tvMentor.text = if (model.teachers.isNullOrEmpty()) {
                itemView.context.getString(R.string.no_teacher)
            } else model.teachers[0].name
            tvStudentsCount.text =
                itemView.context.getString(R.string.students_count_str, model.studentCount)
            tvGroupDuration.text =
                "${getConvertDate(model.groupStartDate)} - ${getConvertDate(model.groupEndDate)}"
            tvRoom.text = model.rooms.joinToString(", ") { it.name }

            // The flag is local to this bind, so it starts false and matches the collapsed state
            // set above; a rebind resets it.
            var isSecondClShowed = false
            clFirst.onClick { onGroupItemClick(model) }
            clSecondary.onClick { onGroupItemClick(model) }
            imgTopBottom.onClick {
                isSecondClShowed = !isSecondClShowed
                imgTopBottom.setImageResource(if (isSecondClShowed) R.drawable.ic_up else R.drawable.ic_down)
                clSecondary.visibility = if (isSecondClShowed) View.VISIBLE else View.GONE
            }
        }
    }
}
