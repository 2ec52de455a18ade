/*
 * Gives fragments a shared base: each subclass supplies a view binding and a setup step, and gets
 * a Koin-provided view model, progress toggling on the host activity and an animated number
 * counter. Android calls onCreateView first, which stores the binding, and then onViewCreated,
 * which runs initialize, so initialize can already use the binding.
 */
package uz.texnopos.modme.core.base

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.texnopos.modme.core.extensions.textFormat

abstract class BaseBindingFragment<V : ViewBinding, VM : BaseViewModel> constructor(clazz: KClass<VM>) : Fragment() {

    protected lateinit var binding: V
    /**
     * Resolved lazily through Koin using the class passed to the constructor, so the first access
     * creates or reuses the view model.
     */
    val viewModel: VM by viewModel(clazz = clazz)

    abstract fun getBinding(inflater: LayoutInflater): V

    abstract fun initialize()

    /**
     * Does nothing when the fragment is detached; otherwise it asks the host activity, cast to
     * BaseActivity, to hide its progress.
     */
    fun hideProgress() {
        if (activity != null) {
            (requireActivity() as BaseActivity).run {
                showProgress(false)
            }
        }
    }

    fun showProgress() {
        if (activity != null) {
            (requireActivity() as BaseActivity).run {
                showProgress(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = getBinding(inflater)
        return binding.root
    }

    // Groups the characters into threes counted from the right, separated by spaces
    fun textFormat(t: String): String {
        // Reversing first makes chunked count from the right: "1234567" becomes "765 432 1", and
        // reversing again gives "1 234 567".
        return t.reversed().chunked(3).joinToString(" ").reversed()
    }

    fun startAnimationCounter(start: Long, end: Long, textView: TextView) {
        // Each animation frame drops the fraction of the float value before formatting, so the
        // text shows whole numbers moving from start to end over one second.
        val valueAnimator = ValueAnimator.ofFloat(start.toFloat(), end.toFloat()).apply {
            addUpdateListener {
                textView.text = (it.animatedValue as Float).toLong().toString().textFormat
            }
        }
        valueAnimator.duration = 1000L
        valueAnimator.start()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialize()
    }
}
