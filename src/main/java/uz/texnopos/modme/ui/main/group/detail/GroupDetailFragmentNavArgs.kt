/*
 * Supplies the fragment's argument bundle on invoke, failing with IllegalStateException when the
 * fragment has no arguments.
 */
package uz.texnopos.modme.ui.main.group.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

class GroupDetailFragmentNavArgs(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
