/*
 * Supplies the fragment's argument Bundle on demand and throws IllegalStateException when the
 * fragment was given no arguments.
 */
package uz.texnopos.modme.ui.main.student.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

private class NavArgsProvider(private val fragment: Fragment) : (() -> Bundle) {
    override fun invoke(): Bundle {
        return fragment.getArguments() ?: throw IllegalStateException("Fragment " + fragment  + " has null arguments")
    }
}
