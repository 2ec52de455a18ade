/*
 * Shows a paged list of groups as expandable cards, filling each card from a group record and
 * passing taps to callbacks that the screen registers. Paging hands in Data items and compares
 * them with the diff callback given to the constructor, for example UserComparator. For each row
 * it binds, the inner view holder writes the name, schedule, course, teacher, student count, date
 * range and rooms into the layout. The user profile is parsed once from settings when the adapter
 * is built, and it decides whether the delete icon shows.
 */
package uz.texnopos.modme.ui.main.group

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import uz.texnopos.modme.R
import uz.texnopos.modme.core.extensions.getConvertDate
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.data.model.groupnew.Data
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.databinding.ItemActiveGroupBinding
import uz.texnopos.modme.settings.Settings

class GroupPagingAdapter(diffCallback: DiffUtil.ItemCallback<Data>, val settings: Settings) :
    PagingDataAdapter<Data, GroupPagingAdapter.PagingViewHolder>(diffCallback) {
    /**
     * Both callbacks start as empty lambdas, so taps do nothing until a listener is set. Row
     * handlers read these fields only when tapped, so a listener set after rows are bound still
     * takes effect.
     */
    private var onGroupItemClick: (model: Data) -> Unit = {}
    private var onGroupDeleteItemClick: (model: Data) -> Unit = {}
    fun setOnGroupItemClickListener(onGroupItemClick: (Data) -> Unit) {
        this.onGroupItemClick = onGroupItemClick
    }

    fun setOnGroupDeleteItemClickListener(onGroupDeleteItemClick: (Data) -> Unit) {
        this.onGroupDeleteItemClick = onGroupDeleteItemClick
    }

   private val gson: Gson = Gson()
    /**
     * Parsed once when the adapter is built, so later changes to settings.userData do not reach
     * rows bound afterwards.
     */
    private val user = gson.fromJson(settings.userData, ProfileResponse::class.java)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagingViewHolder {
        return PagingViewHolder(ItemActiveGroupBinding.bind(parent.inflate(R.layout.item_active_group)))
    }

    override fun onBindViewHolder(holder: GroupPagingAdapter.PagingViewHolder, position: Int) {
        // The non-null assertion requires every bound position to already hold a loaded item.
        val model = getItem(position)!!
        holder.populateModel(model)
    }

    inner class PagingViewHolder(private val binding: ItemActiveGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun populateModel(model: Data) {
            // The delete action is hidden for users whose first role has id 6
            binding.ivDelete.isVisible = user.roles[0].id != 6
            binding.tvCourseName.isSelected = true
            // Holders are recycled, so every bind resets the card to its collapsed look before
            // filling it.
            binding.tvCounter.isVisible = false
            binding.clSecondary.isVisible = false
            binding.imgTopBottom.setImageResource(R.drawable.ic_down)
            // Expansion state lives only in this bind call's closure, so a rebound row always
            // starts collapsed, matching the reset above.
            var isExpanded = false
            // Falls back to the group code when the name is null.
            binding.tvGroupName.text = model.name ?: model.code
            val days = model.exactDays
            // A days value of 5 with a non-empty exactDays list formats that list, e.g.
            // ["Mon","Wed"] becomes "Mon, Wed" inside days_str. The values 1, 2 and 3 pick fixed
            // strings. Any other value, including 5 with an empty or null list, uses days_ed. The
            // start time follows after ": ".
            binding.tvGroupTime.text = "${
                when {
                    model.days == 5 && !days.isNullOrEmpty() -> itemView.context.getString(R.string.days_str, (days?.joinToString(", ")))
                     model.days == 1 -> itemView.context.getString(R.string.days_mwf)
                     model.days == 2 -> itemView.context.getString(R.string.days_tts)
                     model.days == 3 -> itemView.context.getString(R.string.days_ss)
                    else -> itemView.context.getString(R.string.days_ed)
                }
            }: ${model.lessonStartTime}"

            binding.tvCourseName.text = model.course?.name
            binding.tvMentor.text =
                if (!model.teachers.isNullOrEmpty()) model.teachers!![0].name else itemView.context.getString(
                    R.string.no_teacher)

            binding.tvStudentsCount.text = itemView.context.getString(R.string.students_count_str, model.studentCount)

            binding.tvGroupDuration.text = "${getConvertDate(model.groupStartDate)} - ${getConvertDate(model.groupEndDate)}"
            // Joins room names with ", ": rooms A and B give "A, B", and no rooms leave the text
            // empty.
            var name = ""
            if (model.rooms.isNotEmpty()) {
                model.rooms.forEach {
                    val nameNew = it.name
                    if (name =="") {
                        name += nameNew
                    } else {
                        name += ", $nameNew"

                    }
                }
            }
            binding.tvRoom.text = name
            // All three card areas open the same group.
            binding.clFirst.onClick {
                onGroupItemClick(model)
            }
            binding.clMain.onClick {
                onGroupItemClick(model)
            }
            binding.clSecondary.onClick {
                onGroupItemClick(model)
            }
            binding.ivDelete.onClick {
                onGroupDeleteItemClick(model)
            }
            // Each tap flips the arrow icon and the secondary section together, so they stay in
            // step.
            binding.imgTopBottom.onClick {
                if (isExpanded) {
                    binding.imgTopBottom.setImageResource(R.drawable.ic_down)
                    binding.clSecondary.isVisible = false
                    isExpanded = false
                } else {
                    binding.imgTopBottom.setImageResource(R.drawable.ic_up)
                    binding.clSecondary.isVisible = true
                    isExpanded = true
                }
            }
        }

    }

    /**
     * Rows count as the same item when ids match, and they are redrawn only when Data's equals
     * reports a difference.
     */
    object UserComparator : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem == newItem
        }
    }
}
