package uz.texnopos.modme.ui.sign_in

import kotlinx.coroutines.flow.FlowCollector
import uz.texnopos.modme.core.extensions.showMessage
import uz.texnopos.modme.data.model.Auth

/**
 * Shows the sign-in state on the fragment. A success starts MainActivity's timer that signs in
 * again, then fetches the profile.
 */
internal class AuthCollector(private val fragment: SignInFragment) : FlowCollector<Auth> {
    override suspend fun emit(value: Auth) {
        when (value) {
            is Auth.Loading -> fragment.showProgress()
            is Auth.SuccessData<*> -> {
                fragment.hideProgress()
                fragment.mainActivity.callSignIn()
                fragment.appViewModel.me()
            }
            is Auth.ErrorMessage -> {
                fragment.hideProgress()
                fragment.showMessage(value.error)
            }
            is Auth.NetworkError -> {
                fragment.hideProgress()
                fragment.showMessage(value.msg)
            }
            is Auth.Empty -> Unit
        }
    }
}
