/*
 * Shows study groups as cards, each with a details part that folds open and shut. On each bind,
 * populateModel resets the card to its folded state and fills the text from the GroupItem at that
 * position in the BaseAdapter's models list. It also wires the clicks: taps on the three card
 * areas all go to the one listener set through setOnGroupItemClickListener, while the arrow icon
 * only toggles the details.
 */
package uz.texnopos.modme.ui.main.course.detail

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.data.model.group.GroupItem
import uz.texnopos.modme.databinding.ItemCourseGroupBinding

class CourseGroupAdapter : BaseAdapter<GroupItem,CourseGroupAdapter.CGViewHolder>() {

    /**
     * Read when a click happens rather than at bind time, so it can be set after items are bound;
     * until then clicks do nothing.
     */
    private var onGroupItemClick : (GroupItem) -> Unit = {}

    inner class CGViewHolder(private val binding : ItemCourseGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun populateModel(model: GroupItem) {
            binding.apply {
                // Views are recycled, so the folded look is restored here; otherwise a reused card
                // could stay open while showing another group.
                clSecondary.visibility = View.GONE
                imgTopBottom.setImageResource(R.drawable.ic_down)
                // Local to this bind and captured by the arrow's click lambda, so the open state
                // is not kept per item, and a rebind, for example after scrolling, folds the card
                // again.
                var isExpanded = false
                // Falls back to the group code when the name is null.
                tvGroupName.text = model.name ?: model.code
                tvGroupTime.text = when {
                    // Only days value 5 with a non-empty exactDays list prints the listed days,
                    // e.g. ["Mon","Wed"] at 09:00 gives days_str filled with "Mon, Wed" then ":
                    // 09:00". Every other case, including 5 with no list, picks a fixed string by
                    // code, and any value outside 1 to 3 uses days_ed.
                    model.days == 5 && !model.exactDays.isNullOrEmpty() -> {
                        itemView.context.getString(R.string.days_str, model.exactDays!!.joinToString(", ")) + ": " + model.lessonStartTime
                    }
                    else -> (when(model.days){
                        1 -> itemView.context.getString(R.string.days_mwf)
                        2 -> itemView.context.getString(R.string.days_tts)
                        3 -> itemView.context.getString(R.string.days_ss)
                        else -> itemView.context.getString(R.string.days_ed)
                    }) + ": "+ model.lessonStartTime
                }
                model.course?.let {
                    tvCourseName.text = it.name
                }
                // Only the first teacher is shown.
                tvMentor.text = if (model.teachers.isNotEmpty()) model.teachers[0].name else itemView.context.getString(R.string.no_teacher)
                tvStudentsCount.text = itemView.context.getString(R.string.students_count_str, model.studentCount)
                tvGroupDuration.text = "${model.groupStartDate} - ${model.groupEndDate}"
                // Joins room names with ", ", e.g. rooms A and B give "A, B"; an empty list leaves
                // the text blank.
                var rooms = ""
                if (model.rooms.isNotEmpty()){
                    for (room in model.rooms){
                        if (rooms!="")
                            rooms += ", "
                        rooms += room.name
                    }
                }
                tvRoom.text = rooms
                // All three areas report the same group, so a tap anywhere on the card except the
                // arrow triggers the listener.
                binding.clFirst.onClick {
                    onGroupItemClick(model)
                }
                binding.clMain.onClick {
                    onGroupItemClick(model)
                }
                binding.clSecondary.onClick {
                    onGroupItemClick(model)
                }
                // Toggles only the icon and the details visibility, never calling the listener.
                binding.imgTopBottom.onClick {
                    if (isExpanded) {
                        binding.imgTopBottom.setImageResource(R.drawable.ic_down)
                        binding.clSecondary.visibility = View.GONE
                        isExpanded = false
                    } else {
                        binding.imgTopBottom.setImageResource(R.drawable.ic_up)
                        binding.clSecondary.visibility = View.VISIBLE
                        isExpanded = true
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CGViewHolder {
        val binding = ItemCourseGroupBinding.bind(parent.inflate(R.layout.item_course_group))
        return CGViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CGViewHolder, position: Int) {
        holder.populateModel(models[position])
    }

    fun setOnGroupItemClickListener(onGroupItemClick: (GroupItem) -> Unit) {
        this.onGroupItemClick = onGroupItemClick
    }
}
