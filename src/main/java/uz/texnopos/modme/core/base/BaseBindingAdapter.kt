/*
 * Generic RecyclerView adapter that holds a list of items and leaves creating and filling each
 * binding to subclasses through getBinding and bindViewHolder. A row click reports both the item
 * and its position through two optional callbacks.
 */
package uz.texnopos.modme.core.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseBindingAdapter<T, V : ViewBinding> : RecyclerView.Adapter<BaseBindingAdapter<T, V>.ViewHolder>() {
    var listener : ((T) -> Unit)? = null
    var listenerPosition : ((Int) -> Unit)? = null
    var models : List<T> = listOf()

    /**
     * Replaces the list reference and redraws every row.
     */
    open fun setData(data : List<T>){
        models = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = getBinding(inflater, parent, viewType)
        return ViewHolder(binding)
    }

    abstract fun getBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): V

    override fun getItemCount(): Int {
        return models.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.setOnClickListener{
            // The position is read at click time, so a row that has moved reports its current
            // index. A row being removed has NO_POSITION, and its click is ignored.
            if (holder.adapterPosition != RecyclerView.NO_POSITION){
                listener?.invoke(models[holder.adapterPosition])
                listenerPosition?.invoke(holder.adapterPosition)
            }
        }
        bindViewHolder(holder, models[holder.adapterPosition])
    }

    abstract fun bindViewHolder(holder: ViewHolder, data : T)

    inner class ViewHolder(val binding: V) : RecyclerView.ViewHolder(binding.root)
}
