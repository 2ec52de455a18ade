/*
 * Lists home-screen menu titles. Each row shows its string and an icon chosen by row position, and
 * reports taps on its container to the listener as a position. The titles come from the base
 * adapter's models, so icons only match titles supplied in the order of positions 0 to 7 below.
 */
package uz.texnopos.modme.ui.main.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.databinding.ItemHomeBinding

class HomeAdapter : BaseAdapter<String, HomeAdapter.HomeViewHolder>() {
    /**
     * Defaults to a no-op, so taps before a listener is set do nothing.
     */
    private var onHomeItemClick: ((Int) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val view = parent.inflate(R.layout.item_home)
        val binding = ItemHomeBinding.bind(view)
        return HomeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        holder.populateModel(models[position], position)
    }

    fun setOnHomeItemClickListener(onHomeItemClick: ((position: Int) -> Unit)) {
        this.onHomeItemClick = onHomeItemClick
    }

    inner class HomeViewHolder(val binding: ItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun populateModel(model: String, position: Int) {
            binding.tvTitle.text = model
            // The position is captured at bind time and passed unchanged to the listener.
            binding.clActiveStudents.onClick {
                onHomeItemClick(position)
            }
            // Positions above 7 match no branch. The image then keeps the icon a recycled holder
            // last showed, or the layout's default.
            when (position) {
                0 -> {
                    binding.startImage.setImageResource(R.drawable.ic_lead)
                }
                1 -> {
                    binding.startImage.setImageResource(R.drawable.ic_graduated)
                }
                2 -> {
                    binding.startImage.setImageResource(R.drawable.ic_group)
                }
                3 -> {
                    binding.startImage.setImageResource(R.drawable.ic_debtor)
                }
                4 -> {
                    binding.startImage.setImageResource(R.drawable.ic_lesson)
                }
                5 -> {
                    binding.startImage.setImageResource(R.drawable.ic_paid)
                }
                6 -> {
                    binding.startImage.setImageResource(R.drawable.ic_stopped)
                }
                7 -> {
                    binding.startImage.setImageResource(R.drawable.ic_trial_lesson)
                }
            }
        }
    }
}
