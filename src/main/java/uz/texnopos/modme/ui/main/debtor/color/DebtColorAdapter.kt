/*
 * Shows each Color as an image chosen from its name and passes the tapped Color to a listener
 * supplied by the caller.
 */
package uz.texnopos.modme.ui.main.debtor.color

import android.view.LayoutInflater
import android.view.ViewGroup

import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseBindingAdapter
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.data.model.debtor.Color
import uz.texnopos.modme.databinding.ItemColorBinding

class DebtColorAdapter : BaseBindingAdapter<Color, ItemColorBinding>() {

    /**
     * Starts as a no-op, so taps before a listener is set do nothing.
     */
    private var onColorClickListener: (Color) -> Unit = {}

    /**
     * Bound items read this field when tapped, so a new listener also applies to rows already on
     * screen.
     */
    fun onColorClickListener(onColorClickListener: (Color) -> Unit) {
        this.onColorClickListener = onColorClickListener
    }

    override fun getBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = ItemColorBinding.inflate(inflater, parent, false)

    override fun bindViewHolder(holder: ViewHolder, data: Color) {
        // Only "red" and "green" have their own drawables; any other name, for example "blue",
        // shows grey.
        holder.binding.root.setImageResource(
            when (data.name) {
                "red" -> {
                    R.drawable.red
                }
                "green" -> {
                    R.drawable.green
                }
                else -> R.drawable.grey
            }
        )

        holder.binding.root.onClick {
            onColorClickListener.invoke(data)
        }
    }

}
