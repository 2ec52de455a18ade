/*
 * Drives sign-in and logout and reports their progress as two separate StateFlows of Auth, both
 * starting at Empty. Each call first checks connectivity on the caller's thread. When offline, it
 * publishes NetworkError at once and never reaches Loading. When online, it publishes Loading and
 * then calls the repository on the IO dispatcher. The returned string becomes SuccessData or
 * ErrorMessage, and any thrown exception becomes ErrorMessage. The two flows are independent, so a
 * screen can watch logout without seeing sign-in results.
 */
package uz.texnopos.modme.ui.sign_in

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uz.texnopos.modme.core.connection.isConnected
import uz.texnopos.modme.data.model.Auth
import uz.texnopos.modme.data.model.PostUser
import uz.texnopos.modme.domain.repository.MainRepository

class SignInViewModel(private val repository: MainRepository) : ViewModel() {
    private val _uiState = MutableStateFlow<Auth>(Auth.Empty)
    /**
     * Callers get a read-only view, so only this class can change the state.
     */
    val uiState: StateFlow<Auth> = _uiState

    private val _uiStateLogout = MutableStateFlow<Auth>(Auth.Empty)
    val uiStateLogout: StateFlow<Auth> = _uiStateLogout

    fun signIn(postUser: PostUser) {
        if (isConnected()) {
            _uiState.value = Auth.Loading
            // StateFlow values can be set from any thread, so the IO coroutine writes results
            // directly.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val data = repository.signIn(postUser)
                    // Only the exact string "success" counts as success. "Success" or "ok" would
                    // show up as an error message carrying that text.
                    if (data == "success") {
                        _uiState.value = Auth.SuccessData(data)
                    } else {
                        _uiState.value = Auth.ErrorMessage(data)
                    }
                } catch (e: Exception) {
                    // Falls back to toString() when the exception has no message, so the error
                    // state always has text.
                    _uiState.value = Auth.ErrorMessage(e.localizedMessage ?: e.toString())
                }
            }
        } else {
            _uiState.value = Auth.NetworkError("No internet connections!")
        }
    }

    fun logout() {
        if (isConnected()) {
            _uiStateLogout.value = Auth.Loading
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val data = repository.logOut()
                    // This rule is the reverse of signIn: only the exact string "error" fails, and
                    // any other reply, even an empty one, counts as success.
                    if (data == "error") {
                        _uiStateLogout.value = Auth.ErrorMessage(data)
                    } else {
                        _uiStateLogout.value = Auth.SuccessData(data)
                    }
                } catch (e: Exception) {
                    _uiStateLogout.value = Auth.ErrorMessage(e.localizedMessage ?: e.toString())
                }
            }
        } else {
            _uiStateLogout.value = Auth.NetworkError("No internet connections!")
        }
    }
}
