/*
 * Wraps the fragment's openSite call as a no-argument function value.
 */
package uz.texnopos.modme.ui.sign_in

internal class OpenSiteAction(
    private val fragment: SignInFragment
) : () -> Unit {

    override fun invoke() = fragment.openSite()
}
