package uz.texnopos.modme.core.extensions

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * Short toast. Does nothing once the fragment is detached; a null message shows an empty toast.
 */
infix fun Fragment.showMessage(message: String?) {
    val ctx = context ?: return
    Toast.makeText(ctx, message.orEmpty(), Toast.LENGTH_SHORT).show()
}

fun Context.showMessage(message: String?) {
    Toast.makeText(this, message.orEmpty(), Toast.LENGTH_SHORT).show()
}

@JvmName("showMessageIn")
fun showMessage(fragment: Fragment, message: String?) {
    val ctx = fragment.context ?: return
    Toast.makeText(ctx, message.orEmpty(), Toast.LENGTH_SHORT).show()
}

/**
 * Short snackbar at the top of the fragment's screen. Does nothing when the fragment has no view.
 */
fun Fragment.showTopMessage(message: String?) {
    val root = view ?: return
    val snackbar = Snackbar.make(root, message.orEmpty(), Snackbar.LENGTH_SHORT)
    val params = snackbar.view.layoutParams
    if (params is CoordinatorLayout.LayoutParams) params.gravity = Gravity.TOP
    if (params is FrameLayout.LayoutParams) params.gravity = Gravity.TOP
    snackbar.view.layoutParams = params
    snackbar.show()
}

fun showSnackBar(message: String, view: View) {
    Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
}

/**
 * Long snackbar whose action button runs action, e.g. a retry.
 */
fun snackBarWithAction(message: String, view: View, actionText: String, action: () -> Unit) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        .setAction(actionText) { action() }
        .show()
}

@JvmName("snackBarWithActionOf")
fun String.snackBarWithAction(view: View, actionText: String, action: () -> Unit) {
    Snackbar.make(view, this, Snackbar.LENGTH_LONG)
        .setAction(actionText) { action() }
        .show()
}
