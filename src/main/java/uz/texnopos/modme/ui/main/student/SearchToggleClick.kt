/*
 * Switches the action bar between its title and the search field. fragment.image is the shared
 * open or closed flag, which is read at the start of each click and flipped at the end.
 */
package uz.texnopos.modme.ui.main.student

import android.view.View
import androidx.core.view.isVisible
import uz.texnopos.modme.R
import uz.texnopos.modme.core.extensions.hideSoftKeyboard
import uz.texnopos.modme.core.extensions.showSoftKeyboard
import uz.texnopos.modme.databinding.ActionBarSearchBinding

internal class SearchToggleClick(
    private val binding: ActionBarSearchBinding,
    private val fragment: StudentFragment,
) : Function1<View, Unit> {
  override fun invoke(p1: View) {
        // fragment.image == true means the search field is about to be opened
        binding.etSearch.isVisible = fragment.image
        binding.actionBarTitle.isVisible = !fragment.image
        // Opening shows the clear icon, focuses the field and shows the keyboard, while closing
        // restores the search icon, empties the text and hides the keyboard.
        if (fragment.image) {
              binding.ivSearch.setImageResource(R.drawable.ic_clear)
              binding.etSearch.requestFocus()
              showSoftKeyboard(binding.etSearch)
            } else {
              binding.ivSearch.setImageResource(R.drawable.ic_search)
              binding.etSearch.text.clear()
              hideSoftKeyboard(binding.etSearch)
            }
        // The flag is flipped last so the branches above use the pre-click state, for example true
        // opens the field and then becomes false.
        fragment.image = !fragment.image
      }
}
