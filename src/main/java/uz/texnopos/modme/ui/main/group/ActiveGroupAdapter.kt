/*
 * Binds each GroupResponse from the BaseAdapter models list into a collapsible card showing the
 * group's name, schedule, course, first teacher, student count, date range and rooms. The first
 * time a group id is bound, it gets the next running number, and a shared map keeps that number
 * until clearCounterData resets it. Taps on the card areas pass the model to the listener set
 * through setOnGroupItemClickListener, and the arrow shows or hides the secondary section.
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
import uz.texnopos.modme.databinding.ItemActiveGroupBinding

class ActiveGroupAdapter : BaseAdapter<GroupResponse, ActiveGroupAdapter.ActiveGroupViewHolder>() {

    /**
     * Running total of distinct group ids numbered so far, used together with countMap.
     */
    private var counter = 0
    private var countMap: MutableMap<Long, String> = mutableMapOf()

    /**
     * Call this before showing a new list so numbering restarts at 1; it swaps in a fresh map
     * rather than clearing the old one.
     */
    fun clearCounterData() {
        counter = 0
        countMap = mutableMapOf()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveGroupViewHolder {
        val binding = ItemActiveGroupBinding.bind(parent.inflate(R.layout.item_active_group))
        return ActiveGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActiveGroupViewHolder, position: Int) {
        holder.populateModel(models[position])
    }

    /**
     * Defaults to a no-op; the click lambdas read this property when tapped, so a listener set
     * after binding still applies.
     */
    private var onGroupItemClick: (GroupResponse) -> Unit = {}

    fun setOnGroupItemClickListener(itemClick: (GroupResponse) -> Unit) {
        onGroupItemClick = itemClick
    }

    inner class ActiveGroupViewHolder(private val binding: ItemActiveGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populateModel(model: GroupResponse) = with(binding) {

            // Numbers follow first-bind order, not position: if ids 7 and 3 bind first, 7 gets
            // "1." and 3 gets "2.", and rebinding reuses them.
            if (!countMap.containsKey(model.id)) {
                counter++
                countMap[model.id] = "$counter."
            }
            tvCounter.text = countMap[model.id]

            // Recycled holders may arrive expanded, so each bind resets to the collapsed state.
            tvCounter.visibility = View.GONE
            clSecondary.visibility = View.GONE
            imgTopBottom.setImageResource(R.drawable.ic_down)

            tvGroupName.text = model.name ?: model.code

            // Code 5 with exact days lists them, e.g. ["Mon", "Wed"] becomes "Mon, Wed" inside
            // days_str; code 5 with no exact days falls through to days_ed.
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

            tvMentor.text = if (model.teachers.isNullOrEmpty()) {
                itemView.context.getString(R.string.no_teacher)
            } else model.teachers[0].name

            tvStudentsCount.text =
                itemView.context.getString(R.string.students_count_str, model.studentCount)

            tvGroupDuration.text =
                "${getConvertDate(model.groupStartDate)} - ${getConvertDate(model.groupEndDate)}"

            // Room names are joined with ", "; a separator is only added once text is present
            var rooms = ""
            if (model.rooms.isNotEmpty()) {
                for (room in model.rooms) {
                    rooms = if (rooms == "") rooms + room.name else "$rooms, ${room.name}"
                }
            }
            tvRoom.text = rooms

            // Fresh on each bind and captured by the arrow lambda, so it starts false to match the
            // collapsed layout set above.
            var isSecondClShowed = false

            clFirst.onClick {
                onGroupItemClick(model)
            }

            clMain.onClick {
                onGroupItemClick(model)
            }

            clSecondary.onClick {
                onGroupItemClick(model)
            }

            imgTopBottom.onClick {
                if (isSecondClShowed) {
                    imgTopBottom.setImageResource(R.drawable.ic_down)
                    clSecondary.visibility = View.GONE
                    isSecondClShowed = false
                } else {
                    imgTopBottom.setImageResource(R.drawable.ic_up)
                    clSecondary.visibility = View.VISIBLE
                    isSecondClShowed = true
                }
            }

        }
    }
}
