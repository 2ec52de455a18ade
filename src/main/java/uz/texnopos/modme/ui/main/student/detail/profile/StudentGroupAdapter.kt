/*
 * Fills one row per Group with its name (the code when the name is null), a schedule line, course,
 * first teacher, date range and joined room names, plus a secondary section that can be expanded
 * and collapsed. Taps on the row's containers pass that row's Group to one callback, which is set
 * through setOnGroupItemClickListener and does nothing until then. The expanded state is a local
 * flag captured by the arrow's click listener, so it lives only as long as one bind.
 */
package uz.texnopos.modme.ui.main.student.detail.profile

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.data.model.group.Group
import uz.texnopos.modme.databinding.ItemActiveGroupBinding

class StudentGroupAdapter : BaseAdapter<Group, StudentGroupAdapter.SPViewHolder>() {
    /**
     * Read each time a row is tapped, so replacing it also changes what rows bound earlier call.
     */
    private var onGroupItemClick: (Group) -> Unit = {}
    inner class SPViewHolder(private val binding: ItemActiveGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populateModel(model: Group) {
            // Resetting the flag, visibility and arrow icon on every bind means a recycled row
            // always starts collapsed.
            var clicked = false
            binding.clSecondary.isVisible = clicked
            binding.imgTopBottom.setImageResource(R.drawable.ic_down)
            binding.tvGroupName.text = model.name ?: model.code

            var days = ""

            // Day 5 with a non-empty exact_days list joins the list into days_str, so [a, b]
            // becomes "a, b". Day 5 with an empty or null list falls through to days_ed.
            if (model.days == 5 && !model.exact_days.isNullOrEmpty()) {
                days = itemView.context.getString(R.string.days_str, model.exact_days!!.joinToString(", "))
            } else {
                days = when (model.days) {
                    1 -> itemView.context.getString(R.string.days_mwf)
                    2 -> itemView.context.getString(R.string.days_tts)
                    3 -> itemView.context.getString(R.string.days_ss)
                    else -> itemView.context.getString(R.string.days_ed)
                }
            }
            binding.tvGroupTime.text = "$days: ${model.lesson_start_time}"

            binding.tvCourseName.text = model.course?.name

            binding.tvMentor.text = if (!model.teachers.isNullOrEmpty()) {
                // Only the first teacher is shown, and a null first entry or a null name leaves
                // the field blank.
                model.teachers!![0]?.name ?: ""
            } else {
                itemView.context.getString(R.string.no_teacher)
            }

            binding.tvGroupDuration.text =
                "${model.group_start_date} - ${model.group_end_date}"
            var roomName = ""

            if (!model.rooms.isNullOrEmpty()) {
                for (response in model.rooms!!) {
                    // The separator goes only before the second and later names, so rooms A and B
                    // give "A, B". A null or empty list leaves the text blank.
                    roomName += if (roomName == "") {
                        "${response.name}"
                    } else {
                        ", ${response.name}"
                    }
                }
            }
            binding.tvRoom.text = roomName

            // Each of the three containers forwards the same model captured by this bind.
            binding.clFirst.onClick {
                onGroupItemClick.invoke(model)
            }
            binding.clMain.onClick {
                onGroupItemClick.invoke(model)
            }

            binding.clSecondary.onClick {
                onGroupItemClick.invoke(model)
            }

            // Toggles the secondary section open and closed
            binding.imgTopBottom.onClick {
                // Flipping the flag together with the icon and visibility keeps them in step for
                // each tap.
                if (clicked) {
                    binding.imgTopBottom.setImageResource(R.drawable.ic_down)
                    binding.clSecondary.isVisible = false
                    clicked = false
                } else {
                    binding.imgTopBottom.setImageResource(R.drawable.ic_up)
                    binding.clSecondary.isVisible = true
                    clicked = true
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SPViewHolder {
        // The inflated layout must be item_active_group for the binding to match.
        val view = parent.inflate(R.layout.item_active_group)
        val binding = ItemActiveGroupBinding.bind(view)
        return SPViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SPViewHolder, position: Int) {
        holder.populateModel(models[position])
    }

    fun setOnGroupItemClickListener(onGroupItemClick: (Group) -> Unit) {
        this.onGroupItemClick = onGroupItemClick
    }

}
