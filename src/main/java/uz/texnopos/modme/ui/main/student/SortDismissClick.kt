/*
 * Closes the fragment's sort dialog when invoked with a view, and does nothing else.
 */
package uz.texnopos.modme.ui.main.student

import android.view.View

internal class SortDismissClick(
    private val fragment: StudentFragment,
) : Function1<View, Unit> {
  override fun invoke(p1: View) {
        fragment.sortDialog.dismiss()
      }
}
