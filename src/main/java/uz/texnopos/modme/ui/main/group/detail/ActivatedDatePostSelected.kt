/*
 * Calendar callback that stores the picked date as the fragment's activatedDatePost, which
 * ActivateConfirmClick sends.
 */
package uz.texnopos.modme.ui.main.group.detail

internal class ActivatedDatePostSelected(private val fragment: GroupDetailFragment):(String)->Unit {
    override fun invoke(date: String) {
        fragment.activatedDatePost = date
    }
}
