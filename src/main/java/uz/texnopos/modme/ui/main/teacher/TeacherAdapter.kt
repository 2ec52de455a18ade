/*
 * Shows teacher records as rows in a RecyclerView, each with a name, a formatted phone number and
 * a group count. The adapter keeps three click callbacks that a caller sets through the setters.
 * Because the view holder is an inner class, a click calls whichever callback the adapter holds at
 * that moment, even if it was set after binding. Rows come from the models list kept by
 * BaseAdapter, read by position.
 */
package uz.texnopos.modme.ui.main.teacher

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.getToPhoneNumber
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.data.model.response.TeacherResponse
import uz.texnopos.modme.databinding.ItemTeacherBinding

class TeacherAdapter : BaseAdapter<TeacherResponse, TeacherAdapter.TeacherViewHolder>() {

    /**
     * Each callback starts as a no-op lambda, so clicks before its setter is called do nothing.
     */
    private var onItemTeacherClick: (model: TeacherResponse) -> Unit = {}
    private var onCallClicked: (TeacherResponse) -> Unit = {}
    private var onDeleteClicked: (TeacherResponse) -> Unit = {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherViewHolder {
        val view = parent.inflate(R.layout.item_teacher)
        return TeacherViewHolder(ItemTeacherBinding.bind(view))
    }

    override fun onBindViewHolder(holder: TeacherViewHolder, position: Int) {
        holder.populateModel(model = models[position])
    }

    fun setOnItemTeacherClick(onItemTeacherClick: (model: TeacherResponse) -> Unit) {
        this.onItemTeacherClick = onItemTeacherClick
    }

    fun setOnCallClickListener(onCallClicked: (TeacherResponse) -> Unit) {
        this.onCallClicked = onCallClicked
    }

    fun setOnDeleteClickListener(onDeleteClicked: (TeacherResponse) -> Unit) {
        this.onDeleteClicked = onDeleteClicked
    }

    inner class TeacherViewHolder(private val binding: ItemTeacherBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every bind attaches listeners that capture this bind's model, so a recycled row reports
         * the teacher it now shows.
         */
        fun populateModel(model: TeacherResponse) = with(binding) {
            tvName.text = model.name
            tvPhone.text = model.phone.getToPhoneNumber()
            tvGroups.text = itemView.context.getString(R.string.group_str,model.numberOfGroups)
            ivCall.onClick {
                onCallClicked(model)
            }
            ivDelete.onClick {
                onDeleteClicked(model)
            }
            cvTeacher.onClick {
                onItemTeacherClick(model)
            }
        }
    }
}
