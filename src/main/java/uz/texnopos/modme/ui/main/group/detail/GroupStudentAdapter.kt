/*
 * Shows the students of a group as RecyclerView rows, each with a name, a formatted phone number
 * and a tappable card. An options button on each row toggles a secondary panel whose rows depend
 * on the student's status. The screen registers callbacks through the setter methods, which store
 * them in fields. Each bind in populateModel attaches click handlers that read those fields, so
 * the callbacks may be set before or after rows are bound.
 */
package uz.texnopos.modme.ui.main.group.detail

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.getToPhoneNumber
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.data.model.response.group.group_student.StudentOfGroupResponseItem
import uz.texnopos.modme.databinding.ItemStudentInGroupInfoBinding

class GroupStudentAdapter :
    BaseAdapter<StudentOfGroupResponseItem, GroupStudentAdapter.StudentsOfGroupViewHolder>() {

    /**
     * Each handler starts as a no-op, so a click before its setter is called does nothing.
     */
    private var onStudentItemClick: (item: StudentOfGroupResponseItem) -> Unit = { }
    private var onStudentActivateItemClick: (item: StudentOfGroupResponseItem) -> Unit = { }
    private var onStudentAddNoteItemClick: (item: StudentOfGroupResponseItem) -> Unit = { }
    private var onStudentMoveGroupItemClick: (item: StudentOfGroupResponseItem) -> Unit = { }
    private var onStudentArchiveItemClick: (item: StudentOfGroupResponseItem) -> Unit = { }
    private var onStudentFrozenItemClick: (item: StudentOfGroupResponseItem) -> Unit = { }
    private var onStudentPaymentItemClick: (item: StudentOfGroupResponseItem) -> Unit = { }
    private var inProcess: () -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentsOfGroupViewHolder {
        // Inflates the row layout under parent and wraps it in the generated binding.
        val binding: ItemStudentInGroupInfoBinding =
            ItemStudentInGroupInfoBinding.bind(parent.inflate(R.layout.item_student_in_group_info))
        return StudentsOfGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StudentsOfGroupViewHolder, position: Int) {
        holder.populateModel(models[position])
    }

    inner class StudentsOfGroupViewHolder(private val binding: ItemStudentInGroupInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds whether this holder's secondary panel is open. It is reset on every bind, because
         * recycled holders would otherwise keep the previous student's panel open.
         */
        var secondaryItemVisibility: Boolean = false

        fun populateModel(model: StudentOfGroupResponseItem) = with(binding) {
            clSecondary.isVisible = false
            secondaryItemVisibility = false
            // The fallback is written back into the model itself, so the list item keeps it after
            // this bind.
            if (model.name == null) model.name = itemView.context.getString(R.string.unknown)
            tvName.text = model.name
            tvPhone.text = model.phone.getToPhoneNumber()

            cvStudentInGroupInfo.onClick { onStudentItemClick(model) }

            imgOptions.onClick {
                // The first tap opens the panel and the next tap closes it.
                secondaryItemVisibility = !secondaryItemVisibility
                clSecondary.isVisible = secondaryItemVisibility
            }
            // Status 1 or 4 shows activate and hides frozen and payment, while 5 does the reverse.
            // For any other status these three rows keep whatever visibility this holder was given
            // by an earlier bind.
            when (model.status) {
                1 -> {
                    clActive.isVisible = true
                    clFrozen.isVisible = false
                    clPayment.isVisible = false
                }
                4 -> {
                    clActive.isVisible = true
                    clFrozen.isVisible = false
                    clPayment.isVisible = false
                }
                5 -> {
                    clActive.isVisible = false
                    clFrozen.isVisible = true
                    clPayment.isVisible = true
                }
            }
            // The activate row opens activation for this student; every other option row calls
            // the one shared inProcess handler, and the student is not passed to it.
            clActive.onClick {
                onStudentActivateItemClick(model)
            }
            clArchive.onClick {
                inProcess()
            }
            clMoveToGroup.onClick {
                inProcess()
            }
            clPayment.onClick {
                inProcess()
            }
            clFrozen.onClick {
                inProcess()
            }
            clFlag.onClick {
                inProcess()
            }
        }
    }

    /**
     * Each setter replaces the stored handler, so only the last listener passed is kept.
     */
    fun setOnStudentItemClickListener(listener: (item: StudentOfGroupResponseItem) -> Unit) {
        this.onStudentItemClick = listener
    }

    fun setOnStudentActivateItemClickListener(listener: (item: StudentOfGroupResponseItem) -> Unit) {
        this.onStudentActivateItemClick = listener
    }

    fun setOnStudentAddNoteItemClickListener(listener: (item: StudentOfGroupResponseItem) -> Unit) {
        this.onStudentAddNoteItemClick = listener
    }

    fun setOnStudentMoveGroupItemClickListener(listener: (item: StudentOfGroupResponseItem) -> Unit) {
        this.onStudentMoveGroupItemClick = listener
    }

    fun setOnStudentArchiveItemClickListener(listener: (item: StudentOfGroupResponseItem) -> Unit) {
        this.onStudentArchiveItemClick = listener
    }

    fun setOnStudentFrozenItemClickListener(listener: (item: StudentOfGroupResponseItem) -> Unit) {
        this.onStudentFrozenItemClick = listener
    }

    fun setOnStudentPaymentItemClickListener(listener: (item: StudentOfGroupResponseItem) -> Unit) {
        this.onStudentPaymentItemClick = listener
    }

    /**
     * The handler set here is shared by the archive, move, payment, frozen and flag rows of every
     * bound item.
     */
    fun inProcessClickListener(listener: () -> Unit) {
        this.inProcess = listener
    }

}
