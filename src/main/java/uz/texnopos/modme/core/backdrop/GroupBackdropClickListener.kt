/*
 * Slides a sheet view down by the full display height and back each time the attached view is
 * clicked. Each click flips the shown flag, finishes any running slide, swaps the clicked view's
 * icon, then starts a new 500 ms translationY animation.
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
 * The context must be an Activity, because it is cast to one to read the display height once.
 */
class GroupBackdropClickListener(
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
        // Listeners are removed first, then ending the old set snaps the sheet to that slide's end
        // before the new slide starts.
        animatorSet.removeAllListeners()

        animatorSet.end()
        animatorSet.cancel()

        updateIcon(v)

        // Example: on a 1920 px tall display the first click moves the sheet to 1920 px, and the
        // second moves it back to 0.
        val translationY = if (backdropShown) height else 0

        val animator = ObjectAnimator
            .ofFloat(sheet, "translationY", translationY.toFloat())
        animator.duration = 500
        if (interpolator != null) {
            animator.interpolator = interpolator
        }
        animatorSet = AnimatorSet()
        animatorSet.play(animator)
        animatorSet.start()
    }

    private fun updateIcon(v: View) {
        // Icons change only when both are given, and then v must be an ImageView or this throws.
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
