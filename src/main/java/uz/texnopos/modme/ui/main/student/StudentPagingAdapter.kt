/*
 * Shows paged student records in a list, inflating one item_student row per holder and binding the
 * name, the formatted phone and a debtor indicator to it. Clicks go through four callbacks held by
 * the adapter and replaced through the setters. Each holder's click listeners read those fields
 * when a click happens, so a callback set after binding still takes effect. UserComparator lets
 * the paging diff match rows by id and compare their contents by equality.
 */
package uz.texnopos.modme.ui.main.student

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.toPhoneNumber
import uz.texnopos.modme.data.model.response.student.Data
import uz.texnopos.modme.databinding.ItemStudentBinding

class StudentPagingAdapter(diffCallback: DiffUtil.ItemCallback<Data>) :
    PagingDataAdapter<Data, StudentPagingAdapter.PagingViewHolder>(diffCallback) {

    /**
     * Each callback defaults to a no-op, so clicks before a listener is set do nothing.
     */
    private var onCashClicked: (Data) -> Unit = {}
    private var onPhoneClicked: (Data) -> Unit = {}
    private var onItemClicked: (Data) -> Unit = {}
    private var onDeleteItemClicked: (Data) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagingViewHolder {
        val holder =
            PagingViewHolder(ItemStudentBinding.bind(
                parent.inflate(R.layout.item_student)))
        return holder
    }

    override fun onBindViewHolder(holder: PagingViewHolder, position: Int) {
        // Binding needs a loaded item; the assertion throws if getItem has no item at this
        // position.
        holder.populateModel(getItem(position)!!)
    }

    fun setOnCashClickListener(onCashClicked: (Data) -> Unit) {
        this.onCashClicked = onCashClicked
    }

    fun setOnPhoneClickListener(onPhoneClicked: (Data) -> Unit) {
        this.onPhoneClicked = onPhoneClicked
    }

    fun setOnItemClickedListener(onItemClicked: (Data) -> Unit) {
        this.onItemClicked = onItemClicked
    }

    fun setOnDeleteItemClickedListener(onDeleteItemClicked: (Data) -> Unit) {
        this.onDeleteItemClicked = onDeleteItemClicked
    }

    inner class PagingViewHolder(private val binding: ItemStudentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populateModel(model: Data) {
            binding.apply {
                tvName.text = model.name
                tvPhone.text = model.phone.toPhoneNumber
                tvName.isSelected = true

                // The green indicator shows only when is_debtor is exactly false, so both true and
                // null hide it.
                indicatorGreen.isVisible = model.is_debtor == false

                ivCash.onClick {
                    onCashClicked(model)
                }
                ivPhone.onClick {
                    onPhoneClicked(model)
                }
                ivDelete.onClick {
                    onDeleteItemClicked(model)
                }
                root.onClick {
                    onItemClicked(model)
                }
            }
        }

    }

    object UserComparator : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            // The same id means the same student row, so an edited record is updated in place
            // instead of being removed and reinserted. Full equality then decides whether the row
            // is rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem == newItem
        }
    }

}
