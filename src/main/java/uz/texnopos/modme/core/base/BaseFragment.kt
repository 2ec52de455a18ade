/*
 * Base fragment whose host must be a MainActivity, reachable through mainActivity. It offers
 * helpers for progress, digit grouping and counter animation.
 */
package uz.texnopos.modme.core.base

import android.animation.ValueAnimator
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment
import uz.texnopos.modme.MainActivity
import uz.texnopos.modme.core.calendar.CalendarHelper
import uz.texnopos.modme.core.extensions.textFormat

open class BaseFragment(contentLayout: Int) : Fragment(contentLayout) {
    lateinit var mainActivity : MainActivity
    val calendarHelper = CalendarHelper()
    var openSite : () -> Unit = { }


    override fun onAttach(context: Context) {
        // This is set before super.onAttach. A host that is not a MainActivity throws
        // ClassCastException.
        mainActivity = requireActivity() as MainActivity
        super.onAttach(context)
    }

    fun hideProgress() {
        // Skipped when the fragment is not attached. The host must also be a BaseActivity.
        if (activity != null) (requireActivity() as BaseActivity).showProgress(false)
    }

    fun showProgress() {
        if (activity != null) (requireActivity() as BaseActivity).showProgress(true)
    }

    /**
     * Groups digits in threes from the right: 1234567 reverses to 7654321, chunks to 765, 432 and
     * 1, then joins and reverses to 1 234 567.
     */
    fun textFormat(t: String): String {
        return t.reversed().chunked(3).joinToString(" ").reversed()
    }

    fun setOnOpenSiteClicked(openSite : () -> Unit){
        this.openSite = openSite
    }

    fun startAnimationCounter(start : Long, end : Long, textView: TextView){
        ValueAnimator.ofFloat(start.toFloat(), end.toFloat()).apply {
            // On each frame of the 1000 ms run, the animated value is truncated to a whole number
            // before formatting.
            addUpdateListener {
                textView.text = (it.animatedValue as Float).toLong().toString().textFormat
            }
            duration = 1000
            start()
        }
    }
}
