/*
 * Binds group records to expandable RecyclerView rows. Each row shows the group's name, schedule,
 * course, first teacher, student count, date range and rooms, with a secondary section hidden
 * until the arrow is tapped. onBindViewHolder passes the item at the position to populateModel,
 * which resets the row to collapsed and rewrites every field. Clicks on any of the three row
 * containers send the bound item to the one callback stored by setOnGroupItemClickListener. The
 * lambdas read that field when clicked, so a listener set after binding still takes effect.
 */
package uz.texnopos.modme.ui.main.teacher.detail.group

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.data.model.group.GroupItem
import uz.texnopos.modme.databinding.ItemActiveGroupBinding

class TeacherGroupAdapter : BaseAdapter<GroupItem, TeacherGroupAdapter.TPViewHolder>() {
    /**
     * Default no-op, so clicks before a listener is set do nothing.
     */
    private var onGroupItemClick: (GroupItem) -> Unit = {}

    inner class TPViewHolder(private val binding: ItemActiveGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populateModel(model: GroupItem) {
            binding.apply {
                var isOpen = false

                clSecondary.isVisible = false
                imgTopBottom.setImageResource(R.drawable.ic_down)

                tvGroupName.text = model.name

                var dayName = ""
                val exactDays = model.exactDays

                // Code 5 with a non-empty exactDays list formats the joined list, so ["Mon","Wed"]
                // becomes "Mon, Wed" in days_str. Codes 1, 2 and 3 pick fixed strings. Any other
                // value falls to days_ed, including 5 with a null or empty list.
                if (model.days == 5 && !exactDays.isNullOrEmpty()) {
                    val days = exactDays.joinToString(", ")
                    dayName = itemView.context.getString(R.string.days_str, days)
                } else if (model.days == 1) {
                    dayName = itemView.context.getString(R.string.days_mwf)
                } else if (model.days == 2) {
                    dayName = itemView.context.getString(R.string.days_tts)
                } else if (model.days == 3) {
                    dayName = itemView.context.getString(R.string.days_ss)
                } else {
                    dayName = itemView.context.getString(R.string.days_ed)
                }

                val time =
                    "$dayName: ${model.lessonStartTime}"
                tvGroupTime.text = time
                if (model.course != null) {
                    tvCourseName.text = model.course.name
                } else {
                    tvCourseName.text = ""
                }
                clFirst.onClick {
                    onGroupItemClick.invoke(model)
                }
                clMain.onClick {
                    onGroupItemClick.invoke(model)
                }
                clSecondary.onClick {
                    onGroupItemClick.invoke(model)
                }

                // Only the first teacher is shown, and no_teacher is used when the list is empty.
                tvMentor.text = if (model.teachers.isNotEmpty()) {
                    model.teachers[0].name
                } else {
                    itemView.context.getString(R.string.no_teacher)
                }
                tvStudentsCount.text =
                    itemView.context.getString(R.string.students_count_str, model.studentCount)
                val duration = "${model.groupStartDate} - ${model.groupEndDate}"
                tvGroupDuration.text = duration
                // Joins room names with ", ", so rooms A and B give "A, B". An empty list leaves
                // the text blank.
                var roomName = ""
                if (model.rooms.isNotEmpty()) {
                    model.rooms.forEach {
                        if (roomName != "") {
                            roomName += ", ${it.name}"
                        } else {
                            roomName += it.name
                        }
                    }
                }
                tvRoom.text = roomName
                // Toggles the icon and the secondary section together. Rebinding resets it to
                // collapsed.
                imgTopBottom.onClick {
                    if (isOpen) {
                        imgTopBottom.setImageResource(R.drawable.ic_down)
                        clSecondary.isVisible = false
                        isOpen = false
                    } else {
                        imgTopBottom.setImageResource(R.drawable.ic_up)
                        clSecondary.isVisible = true
                        isOpen = true
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TPViewHolder {
        return TPViewHolder(ItemActiveGroupBinding.bind(parent.inflate(R.layout.item_active_group)))
    }

    override fun onBindViewHolder(holder: TPViewHolder, position: Int) {
        holder.populateModel(models[position])
    }

    /**
     * Replaces any earlier listener, so only one is active at a time.
     */
    fun setOnGroupItemClickListener(onGroupItemClick: (GroupItem) -> Unit) {
        this.onGroupItemClick = onGroupItemClick
    }
}
