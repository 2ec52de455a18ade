/*
 * Slides a sheet view down by the backdrop view's height and back each time the attached view is
 * clicked, which uncovers the backdrop. Each click toggles the shown flag, finishes any running
 * slide, updates the icon, then starts a new 500 ms translationY animation.
 */
package uz.texnopos.modme.core.backdrop

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Interpolator
import android.widget.ImageView

/**
 * The context must be an Activity, since the constructor casts it to one.
 */
class SortBackDropListener(
    context: Context,
    private val backdrop: View,
    private val sheet: View,
    private val interpolator: Interpolator? = null,
    private val openIcon: Drawable? = null,
    private val closeIcon: Drawable? = null
) : View.OnClickListener {

    private var backdropShown = false
    private var animatorSet = AnimatorSet()
    private val height: Int

    init {
        val metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        height = metrics.heightPixels
    }

    override fun onClick(v: View) {
        backdropShown = !backdropShown
        animatorSet.removeAllListeners()

        animatorSet.end()
        animatorSet.cancel()

        updateIcon(v)

        // The backdrop's height is read at click time, so the backdrop must be laid out. Before
        // layout the height is 0 and the sheet does not move. Example: a 600 px backdrop moves the
        // sheet to 600 px, then back to 0.
        val translationY = if (backdropShown) backdrop.height.toFloat() else 0f

        val animator = ObjectAnimator
            .ofFloat(sheet, "translationY", translationY)
        animator.duration = 500
        if (interpolator != null) {
            animator.interpolator = interpolator
        }
        animatorSet = AnimatorSet()
        animatorSet.play(animator)
        animatorSet.start()
    }

    private fun updateIcon(v: View) {
        // Icons switch only when both are supplied, and v must then be an ImageView or an
        // IllegalArgumentException is thrown.
        if (openIcon != null && closeIcon != null) {
            if (v is ImageView) {
                if (backdropShown) {
                    v.setImageDrawable(closeIcon)
                } else {
                    v.setImageDrawable(openIcon)
                }
            } else {
                throw IllegalArgumentException("updateIcon() must be called on an ImageView")
            }
        }
    }
}
