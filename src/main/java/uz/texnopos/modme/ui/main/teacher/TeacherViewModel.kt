/*
 * Backs a teacher screen with three independent server calls: deleting a teacher, loading one
 * teacher's staff record, and loading a user's history. Each public method first posts a loading
 * state to its own LiveData and later posts a success or an error. Deletion runs as a coroutine on
 * the IO dispatcher. The two loads are RxJava subscriptions collected in one CompositeDisposable,
 * which is cleared when the ViewModel is cleared. Every request sends the stored token as a Bearer
 * header.
 */
package uz.texnopos.modme.ui.main.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.core.ResourceUnit
import uz.texnopos.modme.data.model.History
import uz.texnopos.modme.data.model.TeacherStaff
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class TeacherViewModel(
    private val api: ApiInterface,
    private val settings: Settings,
) : ViewModel() {
    /**
     * Holds the subscriptions from both loads so that onCleared can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()

    private val mutableDeleteTeacher = MutableLiveData<ResourceUnit>()
    val deleteTeacher: LiveData<ResourceUnit> = mutableDeleteTeacher
    /**
     * Call this from the main thread, because it sets the loading value directly. Any exception
     * thrown by the request is caught and becomes an error state, with an empty message when the
     * exception has none.
     */
    fun deleteTeacher(id: Long) {
        mutableDeleteTeacher.value = ResourceUnit.loading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _deleteTeacher(id)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    mutableDeleteTeacher.value = ResourceUnit.error(e.localizedMessage.orEmpty())
                }
            }
        }
    }

    /**
     * A response with a non-success HTTP status does not throw. It becomes an error that carries
     * the response's status message.
     */
    private suspend fun _deleteTeacher(id: Long) {
        val response = api.deleteUser(settings.referer, "Bearer ${settings.token}", id)
        // LiveData.setValue must run on the main thread
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                mutableDeleteTeacher.value = ResourceUnit.success()
            } else mutableDeleteTeacher.value = ResourceUnit.error(response.message())
        }
    }

    private val _currentTeacher = MutableLiveData<Resource<TeacherStaff>>()
    val currentTeacher: LiveData<Resource<TeacherStaff>> = _currentTeacher
    /**
     * The role is fixed to "teacher", and the branch comes from settings. The result is delivered
     * on the main thread, so assigning value in the callbacks is allowed.
     */
    fun getCurrentTeacher(id: Long) {
        _currentTeacher.value = Resource.loading()
        compositeDisposable.add(
            api.getCurrentTeacherStaff(
                settings.referer, "Bearer ${settings.token}", id, "teacher", settings.branchId
            ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _currentTeacher.value = Resource.success(it)
                }, {
                    _currentTeacher.value = Resource.error(it.localizedMessage)
                })
        )
    }

    private val mutableHistory = MutableLiveData<Resource<History>>()
    val history: LiveData<Resource<History>> = mutableHistory
    fun getUserHistory(id: Long) {
        mutableHistory.value = Resource.loading()
        mutableHistory.value = Resource.loading()
        compositeDisposable.add(
            api.getUserHistory(
                "Bearer ${settings.token}", id
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // An empty result is replaced by a newly built History() rather than
                        // passed on as received.
                        if (it.isEmpty()) {
                            mutableHistory.value = Resource.success(History())
                        } else {
                            mutableHistory.value = Resource.success(it)
                        }
                    },
                    {
                        mutableHistory.value = Resource.error(it.localizedMessage)
                    }
                )
        )
    }

    /**
     * Clearing disposes any pending subscriptions, so their callbacks no longer write to the
     * LiveData. The delete coroutine is cancelled separately through viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
