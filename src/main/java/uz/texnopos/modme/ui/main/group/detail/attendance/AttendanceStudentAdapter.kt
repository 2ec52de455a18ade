/*
 * Lists students as rows, each showing the name and a nested AttendanceItemAdapter over the shared
 * days list. Each bind builds that row's attendance dates and a date-to-status map from the
 * student's records. It hands the inner adapter this outer adapter, through which the inner
 * adapter can reach the three click callbacks.
 */
package uz.texnopos.modme.ui.main.group.detail.attendance

import android.view.LayoutInflater
import android.view.ViewGroup

import uz.texnopos.modme.core.base.BaseBindingAdapter
import uz.texnopos.modme.data.model.group.attendance.Day
import uz.texnopos.modme.data.model.group.attendance.Student
import uz.texnopos.modme.databinding.ItemAttendanceStudentBinding
import uz.texnopos.modme.settings.Settings

class AttendanceStudentAdapter(val settings: Settings) : BaseBindingAdapter<Student , ItemAttendanceStudentBinding>()  {

    /**
     * Reassigned on every bind, so it only ever refers to the adapter of the most recently bound
     * row.
     */
    private lateinit var innerAdapter: AttendanceItemAdapter
    /**
     * Read at bind time, so rows bound before this is set get an empty day list.
     */
    var days: List<Day> = listOf()

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemAttendanceStudentBinding {
        return ItemAttendanceStudentBinding.inflate(inflater, parent, false)
    }

    override fun bindViewHolder(holder: ViewHolder, data: Student) {
        innerAdapter = AttendanceItemAdapter(this , settings)
        innerAdapter.student = data

        // Fresh collections on each bind, so a recycled row keeps no dates from its previous
        // student. A duplicate attend_date appears twice in the list, while the map keeps only its
        // last status.
        innerAdapter.attendDateMap = mutableMapOf()
        innerAdapter.studentAttendDate = mutableListOf()
        data.attendance.forEach{
            innerAdapter.studentAttendDate.add(it.attend_date)
            innerAdapter.attendDateMap.put(it.attend_date,it.status)
        }

        holder.binding.tvName.text = data.name
        holder.binding.rvAttendance.adapter = innerAdapter

        // Set last, after the student, dates and statuses are in place.
        innerAdapter.models = days
    }

    /**
     * Each callback defaults to a no-op, so invoking one before its setter is called does nothing.
     */
    var onStudentHasItemClick : ((Day ,Student) -> Unit) = { _: Day, _: Student ->}

    fun setOnStudentHasItemClickListener(onStudentHasItemClick:  ((Day ,Student) -> Unit)){
        this.onStudentHasItemClick = onStudentHasItemClick
    }

    var onStudentHasNotItemClick : ((Day ,Student) -> Unit) = { _: Day, _: Student ->}

    fun setOnStudentHasNotItemClickListener(onStudentHasNotItemClick:  ((Day ,Student) -> Unit)){
        this.onStudentHasNotItemClick = onStudentHasNotItemClick
    }

    var onStudentAttendanceDeleteItemClick : ((Day ,Student) -> Unit) = { _: Day, _: Student ->}

    fun setOnStudentAttendanceDeleteItemClickListener(onStudentAttendanceDeleteItemClick:  ((Day ,Student) -> Unit)){
        this.onStudentAttendanceDeleteItemClick = onStudentAttendanceDeleteItemClick
    }

}
