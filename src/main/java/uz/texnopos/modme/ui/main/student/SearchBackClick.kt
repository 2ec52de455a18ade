/*
 * Closes the search screen by hiding the soft keyboard from the search field and then popping the
 * fragment's navigation back stack.
 */
package uz.texnopos.modme.ui.main.student

import android.view.View
import uz.texnopos.modme.core.extensions.hideSoftKeyboard
import uz.texnopos.modme.databinding.ActionBarSearchBinding

internal class SearchBackClick(
    private val binding: ActionBarSearchBinding,
    private val fragment: StudentFragment,
) : Function1<View, Unit> {
  override fun invoke(p1: View) {
        hideSoftKeyboard(binding.etSearch)
        fragment.navController.popBackStack()
      }
}
