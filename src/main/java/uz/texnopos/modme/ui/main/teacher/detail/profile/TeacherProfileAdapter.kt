/*
 * Lists groups as expandable cards. Each row shows the group's name, schedule, course, first
 * teacher, student count, date range and rooms, and an arrow toggles a secondary section. Clicks
 * on any of the three card sections go to a single callback set by setOnGroupItemClickListener,
 * which does nothing until one is set.
 */
package uz.texnopos.modme.ui.main.teacher.detail.profile

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.data.model.group.GroupItem
import uz.texnopos.modme.databinding.ItemActiveGroupBinding

class TeacherProfileAdapter : BaseAdapter<GroupItem, TeacherProfileAdapter.TPViewHolder>() {

    /**
     * This is a var that the click lambdas read at click time, so a listener set after rows are
     * bound is still used.
     */
    private var onGroupItemClick = fun(_: GroupItem) {}
    fun setOnGroupItemClickListener(onGroupItemClick: (GroupItem) -> Unit) {
        this.onGroupItemClick = onGroupItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TPViewHolder {
        val binding = ItemActiveGroupBinding.bind(parent.inflate(R.layout.item_active_group))
        return TPViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TPViewHolder, position: Int) {
        holder.populateModel(models[position])
    }

    inner class TPViewHolder(private val binding: ItemActiveGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populateModel(model: GroupItem) {
            binding.apply {
                // Collapse state is reset on every bind because holders are recycled. The expanded
                // flag lives only in this bind's closures, so a card's open state is not kept per
                // item while scrolling.
                clSecondary.isVisible = false
                imgTopBottom.setImageResource(R.drawable.ic_down)

                var expanded = false
                tvGroupName.text = model.name

                // The days code picks the schedule label: 1, 2 and 3 map to fixed strings, and 5
                // lists exactDays when they are present. A null or empty exactDays, or any other
                // code, falls back to days_ed. For example, days 5 with exactDays "A" and "B"
                // formats "A, B" into days_str, then ": " and lessonStartTime are appended.
                tvGroupTime.text = "${
                    when (model.days) {
                        1 -> itemView.context.getString(R.string.days_mwf)
                        2 -> itemView.context.getString(R.string.days_tts)
                        3 -> itemView.context.getString(R.string.days_ss)
                        5 -> if (!model.exactDays.isNullOrEmpty())
                            itemView.context.getString(
                                R.string.days_str,
                                model.exactDays.joinToString(", ")
                            )
                        else itemView.context.getString(R.string.days_ed)
                        else -> itemView.context.getString(R.string.days_ed)
                    }
                }: ${model.lessonStartTime}"

                tvCourseName.text = model.course?.name

                clFirst.onClick {
                    onGroupItemClick(model)

                }
                clMain.onClick {
                    onGroupItemClick(model)

                }
                clSecondary.onClick {
                    onGroupItemClick(model)

                }
                // Only the first teacher is shown. An empty list shows the no_teacher text.
                tvMentor.text =
                    if (model.teachers.isNotEmpty()) model.teachers[0].name else itemView.context.getString(
                        R.string.no_teacher
                    )

                tvStudentsCount.text =
                    itemView.context.getString(R.string.students_count_str, model.studentCount)
                tvGroupDuration.text = "${model.groupStartDate} - ${model.groupEndDate}"
                // Room names are joined with ", ", so rooms A and B give "A, B". No rooms gives an
                // empty string, which clears any text left from a recycled row.
                tvRoom.text = if (model.rooms.isNotEmpty()) {
                    var rooms = ""
                    model.rooms.forEach { room ->
                        val name = room.name
                        rooms += if (rooms == "") name
                        else ", $name"

                    }
                    rooms
                } else {
                    ""
                }
                // Each tap flips expanded and changes both the arrow icon and the secondary
                // section's visibility, so the two stay in step.
                imgTopBottom.onClick {
                    if (expanded) {
                        imgTopBottom.setImageResource(R.drawable.ic_down)
                        clSecondary.isVisible = false
                        expanded = false
                    } else {
                        imgTopBottom.setImageResource(R.drawable.ic_up)
                        clSecondary.isVisible = true
                        expanded = true
                    }
                }
            }
        }
    }
}
