/*
 * Binds each debtor record to one row of a list. The row shows the name, an optional note, the
 * balance, a status icon chosen from the record's three-state debtor_check flag, a collapsible
 * nested list of the record's groups, and a hidden strip of other status colours. Tapping the icon
 * swaps it for the colour strip. Picking a colour writes the new flag into the record in place and
 * passes the record and its position to the edit callback. Phone and flag taps go to their own
 * callbacks, which the owner sets through the three setter methods.
 */
package uz.texnopos.modme.ui.main.debtor

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.textFormat
import uz.texnopos.modme.data.model.debtor.Color
import uz.texnopos.modme.data.model.debtor.UserDebtResponse
import uz.texnopos.modme.databinding.ItemDebtorBinding
import uz.texnopos.modme.ui.main.debtor.color.DebtColorAdapter
import uz.texnopos.modme.ui.main.debtor.group.DebtorsGroupAdapter

class DebtorAdapter : BaseAdapter<UserDebtResponse, DebtorAdapter.DebtorViewHolder>() {
    /**
     * Each callback starts as a no-op, so a tap before the owner registers a listener does
     * nothing.
     */
    private var onPhoneClick: ((UserDebtResponse) -> Unit) = {}
    private var onEditColorClickListener: ((UserDebtResponse, Int) -> Unit) = { _, _ -> }
    private var onCommentClickListener: ((UserDebtResponse, Int) -> Unit) = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebtorViewHolder {
        val binding = ItemDebtorBinding.bind(parent.inflate(R.layout.item_debtor))
        return DebtorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DebtorViewHolder, position: Int) {
        holder.populateModel(models[position], position)
    }

    inner class DebtorViewHolder(private val binding: ItemDebtorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both adapters are recreated on every bind, so a recycled holder never keeps the previous
         * record's groups or colour choices.
         */
        private lateinit var innerAdapter: DebtorsGroupAdapter
        private lateinit var colorAdapter: DebtColorAdapter

        fun populateModel(model: UserDebtResponse, pos: Int) {
            innerAdapter = DebtorsGroupAdapter()
            binding.apply {
                // Visibility is reset on every bind because a recycled holder may still show an
                // expanded group list or an open colour strip from an earlier record.
                recyclerView.visibility = View.GONE
                rvColors.visibility = View.GONE
                ivStatus.visibility = View.VISIBLE
                tvNote.isVisible = model.comment != null
                tvName.text = model.name
                tvGroups.text = root.context.getString(R.string.groups)
                tvNote.text = model.comment ?: ""
                colorAdapter = DebtColorAdapter()
                binding.rvColors.adapter = colorAdapter
                // The strip offers only the two states other than the current one. For example,
                // true shows the green icon and offers ids 2 and 3, false shows red and offers 1
                // and 3, and null shows grey and offers 1 and 2.
                when (model.datas.debtor_check) {
                    true -> {
                        ivStatus.setImageResource(R.drawable.green)
                        colorAdapter.setData(listOf(Color(2, "red"), Color(3, "grey")))
                    }
                    false -> {
                        ivStatus.setImageResource(R.drawable.red)
                        colorAdapter.setData(listOf(Color(1, "green"), Color(3, "grey")))
                    }
                    else -> {
                        ivStatus.setImageResource(R.drawable.grey)
                        colorAdapter.setData(listOf(Color(1, "green"), Color(2, "red")))
                    }
                }
                ivStatus.onClick {
                    rvColors.visibility = View.VISIBLE
                    ivStatus.visibility = View.GONE
                }
                // The listener captures this bind's model and pos. It changes the model's flag
                // directly and does not set the icon image itself, so the image follows the new
                // flag on the next bind of the row.
                colorAdapter.onColorClickListener {
                    ivStatus.visibility = View.VISIBLE
                    rvColors.visibility = View.GONE
                    // Color ids: 1 = green, 2 = red, anything else = grey (unset)
                    model.datas.debtor_check = when (it.id) {
                        1 -> true
                        2 -> false
                        else -> null
                    }
                    onEditColorClickListener.invoke(model, pos)
                }
                // toLong drops the fractional part before formatting, so a balance of 1500.75 is
                // passed to textFormat as "1500".
                tvSum.text = model.balance.toLong().toString().textFormat
                recyclerView.adapter = innerAdapter
                // A null groups list is replaced by an empty one, which hides the Groups toggle on
                // the next line.
                innerAdapter.setModels(model.groups ?: listOf())
                tvGroups.isVisible = innerAdapter.models.isNotEmpty()
                // Each tap flips the nested group list between shown and hidden.
                tvGroups.onClick {
                    recyclerView.visibility =
                        if (recyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                ivPhone.onClick { onPhoneClick.invoke(model) }
                ivFlag.onClick { onCommentClickListener.invoke(model, pos) }
            }
        }
    }

    /**
     * Each setter replaces any earlier callback, so only one listener per event is kept.
     */
    fun setOnPhoneClickListener(onPhoneClick: (UserDebtResponse) -> Unit) {
        this.onPhoneClick = onPhoneClick
    }

    fun onEditColorClickListener(onEditColorClickListener: (UserDebtResponse, Int) -> Unit) {
        this.onEditColorClickListener = onEditColorClickListener
    }

    fun onCommentClickListener(onCommentClickListener: (UserDebtResponse, Int) -> Unit) {
        this.onCommentClickListener = onCommentClickListener
    }
}
