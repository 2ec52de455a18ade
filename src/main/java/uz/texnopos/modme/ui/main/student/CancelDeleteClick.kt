/*
 * Closes the fragment's delete bottom sheet when invoked with a view, changing nothing else.
 */
package uz.texnopos.modme.ui.main.student

import android.view.View

internal class CancelDeleteClick(
    private val fragment: StudentFragment,
) : Function1<View, Unit> {
  override fun invoke(p1: View) {
        fragment.bottomSheetDelete.dismiss()
      }
}
