/*
 * Small helpers for views: a click shorthand, inflating a layout without attaching it, showing or
 * hiding with GONE, toggling enabled, and showing or hiding the soft keyboard through
 * InputMethodManager.
 */
package uz.texnopos.modme.core.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes

infix fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/**
 * Inflates a layout with this group as parent, without attaching it.
 */
infix fun ViewGroup.inflate(@LayoutRes id: Int): View =
    LayoutInflater.from(context).inflate(id, this, false)

/**
 * true shows the view, false hides it with GONE.
 */
fun View.visibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.enabled(enabled: Boolean) {
    isEnabled = enabled
}

fun View.showSoftKeyboard() {
    // Focus comes first because showSoftInput acts on the focused view; without it, the keyboard
    // may not open.
    requestFocus()
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * The extension above compiles to a static method with this same JVM signature, so a distinct JVM
 * name avoids the clash.
 */
@JvmName("showSoftKeyboardFor")
fun showSoftKeyboard(view: View) {
    view.showSoftKeyboard()
}

fun View.hideSoftKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so the view must be attached to a window for the hide to
    // apply.
    manager.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideSoftKeyboardFor")
fun hideSoftKeyboard(view: View) {
    view.hideSoftKeyboard()
}
