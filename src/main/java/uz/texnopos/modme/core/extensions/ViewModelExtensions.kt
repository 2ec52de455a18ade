package uz.texnopos.modme.core.extensions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uz.texnopos.modme.core.ResourceUnit

/**
 * Runs request on the IO dispatcher in the view model's scope. A request that throws (no
 * connection, an unreadable reply) is published to state as an error on the main thread instead
 * of ending the app; cancellation is passed on.
 */
fun ViewModel.launchRequest(state: MutableLiveData<ResourceUnit>, request: suspend () -> Unit) {
    viewModelScope.launch(Dispatchers.IO) {
        try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                state.value = ResourceUnit.error(e.localizedMessage ?: e.toString())
            }
        }
    }
}
