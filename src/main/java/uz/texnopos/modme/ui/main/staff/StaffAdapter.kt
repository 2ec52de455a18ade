/*
 * Shows a list of TeacherResponse items as staff rows, each with a name, a formatted phone number
 * and a role count. The screen supplies the row, call and delete actions through the three
 * setters. On every bind, the adapter reads the stored profile JSON from settings and hides the
 * delete icon on the logged-in user's own row.
 */
package uz.texnopos.modme.ui.main.staff

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.getToPhoneNumber
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.data.model.response.TeacherResponse
import uz.texnopos.modme.databinding.ItemStaffBinding
import uz.texnopos.modme.settings.Settings

class StaffAdapter(val settings: Settings) :
    BaseAdapter<TeacherResponse, StaffAdapter.EmployeeViewHolder>() {
    /**
     * Each callback starts as a no-op, so clicks do nothing until a listener is set. The field is
     * read at click time, so a listener set later also applies to rows already bound.
     */
    private var onItemStaffClick: (TeacherResponse) -> Unit = {}
    private var onCallClicked: (TeacherResponse) -> Unit = {}
    private var onDeleteClicked: (TeacherResponse) -> Unit = {}

    inner class EmployeeViewHolder(
        private val binding: ItemStaffBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun populateModel(model: TeacherResponse) {
            binding.tvName.text = model.name
            binding.tvPhone.text = model.phone.getToPhoneNumber()
            // The roles_str template is filled with the number of roles, so a model with three
            // roles shows 3.
            binding.tvRoles.text = itemView.context.getString(R.string.roles_str, model.roles.size)
            // The profile is parsed again on every bind; only its id is used, for the comparison
            // below.
            val userProfile = Gson().fromJson(settings.userData,ProfileResponse::class.java)
            // The logged-in user cannot delete themselves
            binding.ivDelete.apply {
                visibility = if(userProfile.id != model.id) View.VISIBLE else View.GONE
            }
            // Enabled is recomputed with visibility on each bind, so a recycled view never keeps
            // the previous row's state.
            binding.ivDelete.isEnabled = binding.ivDelete.visibility == View.VISIBLE
            binding.ivCall.onClick {
                onCallClicked(model)
            }
            binding.ivDelete.onClick {
                onDeleteClicked(model)
            }
            binding.cvStaff.onClick { onItemStaffClick(model) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeViewHolder {
        val binding = ItemStaffBinding.bind(parent.inflate(R.layout.item_staff))
        return EmployeeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EmployeeViewHolder, position: Int) {
        // The position indexes the base adapter's model list directly.
        holder.populateModel(getModels()[position])
    }


    fun setOnItemStaffClick(listener: (TeacherResponse) -> Unit) {
        onItemStaffClick = listener
    }

    fun setOnCallClickListener(listener: (TeacherResponse) -> Unit) {
        onCallClicked = listener
    }

    fun setOnDeleteClickListener(listener: (TeacherResponse) -> Unit) {
        onDeleteClicked = listener
    }

}
