package uz.texnopos.modme.core.backdrop

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Interpolator
import android.widget.ImageView

/**
 * Each click on the icon slides the sheet down by the backdrop's height to show the filter
 * panel behind it, or back up to 0, and swaps the icon. The context is taken for the same
 * constructor as the sibling listeners and is not used.
 */
class BackdropIconClickListener(
    context: Context,
    private val backdrop: View,
    private val sheet: View,
    private val interpolator: Interpolator? = null,
    private val openIcon: Drawable? = null,
    private val closeIcon: Drawable? = null
) : View.OnClickListener {

    private var backdropShown = false
    private val animatorSet = AnimatorSet()

    override fun onClick(v: View) {
        backdropShown = !backdropShown
        animatorSet.removeAllListeners()

        animatorSet.end()
        animatorSet.cancel()

        updateIcon(v)

        // The backdrop height is read at click time, so the sheet uncovers exactly the panel.
        val translationY = if (backdropShown) backdrop.height.toFloat() else 0f

        val animator = ObjectAnimator
            .ofFloat(sheet, "translationY", translationY)
        animator.duration = 500
        if (interpolator != null) {
            animator.interpolator = interpolator
        }
        animatorSet.play(animator)
        animator.start()
    }

    private fun updateIcon(v: View) {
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
