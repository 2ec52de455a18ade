/*
 * Binds CourseResponse items into RecyclerView rows built from item_course, showing the name, the
 * formatted price and a tile in a random colour. One click callback, set through
 * onItemClickListenerCourse, serves every row. It receives the row's model together with the
 * colour drawn for it, so the screen that opens next can reuse that colour.
 */
package uz.texnopos.modme.ui.main.course

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.random.Random
import uz.texnopos.modme.R
import uz.texnopos.modme.core.base.BaseAdapter
import uz.texnopos.modme.core.extensions.inflate
import uz.texnopos.modme.core.extensions.onClick
import uz.texnopos.modme.core.extensions.textFormat
import uz.texnopos.modme.data.model.response.CourseResponse
import uz.texnopos.modme.databinding.ItemCourseBinding

class CourseAdapter : BaseAdapter<CourseResponse, CourseAdapter.CourseViewHolder>() {

    /**
     * Defaults to a no-op, so clicks made before a listener is registered are ignored. Registering
     * again replaces the previous callback.
     */
    private var onItemClickCourse: (model: CourseResponse, color: Int) -> Unit = { _, _ -> }
    fun onItemClickListenerCourse(onItemClickCourse: (model: CourseResponse, color: Int) -> Unit) {
        this.onItemClickCourse = onItemClickCourse
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val itemView = parent.inflate(R.layout.item_course)
        val binding = ItemCourseBinding.bind(itemView)
        return CourseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        holder.populateModel(models[position])
    }

    inner class CourseViewHolder(private val binding: ItemCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the colour from the latest bind. A fresh colour is drawn on every populateModel
         * call, so a row that is rebound changes colour.
         */
        private var color: Int = 0
        fun populateModel(model: CourseResponse) {
            binding.apply {
                tvName.isSelected = true
                tvName.text = model.name
                // The price is converted to Long and then to a string before textFormat formats
                // it.
                tvPrice.text = textFormat((model.price.toLong()).toString())
                tvPrice.isSelected = true
                // Random opaque colour for the tile, also handed to the click listener
                color = Color.argb(
                    255,
                    Random.nextInt(256),
                    Random.nextInt(256),
                    Random.nextInt(256)
                )
                clImage.setBackgroundColor(color)
                itemView.onClick { onItemClickCourse.invoke(model, color) }
            }
        }
    }
}
