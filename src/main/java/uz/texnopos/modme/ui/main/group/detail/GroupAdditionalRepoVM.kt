/*
 * Activates a student in a group through the repository and reports the outcome through the four
 * LiveData fields. The connection is checked first. With no connection, only errorInternetLD is
 * set and loading is never raised. Otherwise loadingLD turns on and the repository flow is
 * collected in viewModelScope. Each emitted Result either fills successLD or errorLD, and both
 * paths clear loading.
 */
package uz.texnopos.modme.ui.main.group.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.texnopos.modme.core.UniversalViewModel
import uz.texnopos.modme.core.connection.isConnected
import uz.texnopos.modme.data.model.group.post.ActivatePost
import uz.texnopos.modme.data.model.group.response.ActivateResponse
import uz.texnopos.modme.domain.repository.MainRepository

class GroupAdditionalRepoVM(private val repository: MainRepository) :
    ViewModel(),
    UniversalViewModel<ActivateResponse> {

    override val loadingLD: MutableLiveData<Boolean> = MutableLiveData()
    override val errorLD: MutableLiveData<String> = MutableLiveData()
    override val errorInternetLD: MutableLiveData<String> = MutableLiveData()
    override val successLD: MutableLiveData<ActivateResponse> = MutableLiveData()

    /**
     * Assigns LiveData through .value, so it has to be called on the main thread.
     */
    fun activate(groupId: Long, studentId: Long, body: ActivatePost,internetError:String) {
        if (!isConnected()){
            errorInternetLD.value = internetError
            return
        }
        loadingLD.value = true
        repository.activate(groupId,studentId,body)
            .onEach { result ->
                result.onSuccess {value ->
                    successLD.value = value
                    loadingLD.value = false
                }
                // A failed Result and an exception thrown by the flow (caught below) both end up
                // as errorLD with loading cleared.
                result.onFailure { e ->
                    errorLD.value = e.message
                    loadingLD.value = false
                }
            }
            .catch { e->
                loadingLD.value = false
                errorLD.value = e.message
            }
            .launchIn(viewModelScope)
    }
}
