/*
 * Holds the student screen's state: a cached paged student list, plus LiveData for one student's
 * details, their history, adding them to a group and deleting them. Each action first publishes
 * loading, then success or error. The Rx requests run on a new thread and deliver on the main
 * thread. Their subscriptions collect in compositeDisposable, which is cleared in onCleared.
 * Deleting uses a coroutine on the IO dispatcher and switches back to Main before touching
 * LiveData.
 */
package uz.texnopos.modme.ui.main.student

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import java.io.IOException
import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.core.ResourceUnit
import uz.texnopos.modme.data.model.History
import uz.texnopos.modme.data.model.response.AddStudentToGroupResponse
import uz.texnopos.modme.data.model.response.PostCreatedDate
import uz.texnopos.modme.data.model.response.student.Data
import uz.texnopos.modme.data.model.student.CurrentStudent
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams

class StudentViewModel(
    private val api: ApiInterface,
    private val settings: Settings,
    private val tempParams: TempParams
) : ViewModel() {
    /**
     * The factory builds a new source on every invalidation, so changed TempParams filters take
     * effect after a refresh. cachedIn keeps the loaded pages for as long as viewModelScope lives.
     */
    val flow: Flow<PagingData<Data>> =
        Pager(
            PagingConfig(pageSize = 1),
            pagingSourceFactory = {
                StudentPagingClass(
                    api = api,
                    settings = settings,
                    tempParams = tempParams
                )
            },
        ).flow.cachedIn(viewModelScope)

    /**
     * Holds every in-flight Rx request so they can all be disposed together.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _currentStudent = MutableLiveData<Resource<CurrentStudent>>()
    val currentStudent: LiveData<Resource<CurrentStudent>> = _currentStudent
    fun getCurrentStudent(id: Long) {
        // LiveData.value must be set on the main thread, so this method and the others that set
        // loading must be called from there.
        _currentStudent.value = Resource.loading()
        compositeDisposable.add(
            api.getCurrentStudent(
                settings.referer,
                "Bearer ${settings.token}",
                id,
                "student",
                settings.branchId
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _currentStudent.value = Resource.success(it)
                },
                    {
                        _currentStudent.value = Resource.error(it.localizedMessage)
                    })
        )
    }

    private val mutableHistory = MutableLiveData<Resource<History>>()
    val history: LiveData<Resource<History>> =mutableHistory

    fun getUserHistory(id: Long) {
        mutableHistory.value = Resource.loading()
        compositeDisposable.add(
            api.getUserHistory(
                "Bearer ${settings.token}",
                id
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An empty result is published as a new History() instead of the returned
                    // object.
                    if (it.isEmpty()) mutableHistory.value = Resource.success(History()) else mutableHistory.value =
                        Resource.success(it)
                },
                    {
                        mutableHistory.value = Resource.error(it.localizedMessage)
                    })
        )
    }
    private val _addgroup = MutableLiveData<Resource<AddStudentToGroupResponse>>()
    val addGroup: MutableLiveData<Resource<AddStudentToGroupResponse>> = _addgroup
    fun getUserAddGroup(groupId: Long, studentId: Long, body: PostCreatedDate) {
        _addgroup.value = Resource.loading()
        compositeDisposable.add(
            api.addStudentToGroup(
                settings.referer,
                "Bearer ${settings.token}", groupId, studentId, body
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _addgroup.value = Resource.success(it)
                },
                    {
                        _addgroup.value=Resource.error(it.localizedMessage)
                    })
        )
    }

    private val mutableDeleteStudent = MutableLiveData<ResourceUnit>()
    val deleteStudent: LiveData<ResourceUnit> = mutableDeleteStudent

    fun deleteStudent(id: Long) {
        mutableDeleteStudent.value = ResourceUnit.loading()
        // Only IOException is caught here; unsuccessful HTTP responses are handled inside
        // _deleteStudent through isSuccessful.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _deleteStudent(id)
            } catch (e: IOException) {
                // LiveData can only be assigned on Main, so the error is posted after switching
                // back from IO.
                withContext(Dispatchers.Main) {
                    mutableDeleteStudent.value = ResourceUnit.error(e.localizedMessage ?: e.toString())
                }
            }
        }
    }

    private suspend fun _deleteStudent(id: Long) {
        // On failure the published error is the HTTP status message from the response.
        api.deleteUser(settings.referer, "Bearer ${settings.token}", id).apply {
            withContext(Dispatchers.Main) {
                if (isSuccessful) mutableDeleteStudent.value =
                    ResourceUnit.success() else mutableDeleteStudent.value =
                    ResourceUnit.error(message())
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any pending requests so their callbacks do not update LiveData after
        // the ViewModel is gone.
        compositeDisposable.clear()
    }
}
