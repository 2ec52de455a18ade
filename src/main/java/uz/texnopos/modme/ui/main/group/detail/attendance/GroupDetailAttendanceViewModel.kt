/*
 * Loads, posts and deletes a group's attendance through the API, and publishes each call's
 * progress as a Resource or ResourceUnit on its own LiveData. Each request first sets a loading
 * state, then sets success or error. Loading and posting use RxJava: they subscribe on a new
 * thread and deliver results on the main thread. Deletion runs as a coroutine in viewModelScope on
 * the IO dispatcher and switches to Main before any LiveData write. Every call sends
 * settings.referer and a bearer header built from settings.token.
 */
package uz.texnopos.modme.ui.main.group.detail.attendance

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

import java.io.IOException

import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.core.ResourceUnit
import uz.texnopos.modme.data.model.group.attendance.AttendanceResponse
import uz.texnopos.modme.data.model.response.group.attendance.AttendancePost
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class GroupDetailAttendanceViewModel(
    private val api: ApiInterface,
    private val settings: Settings
) : ViewModel() {

    /**
     * Holds the Rx subscriptions from getAttendances and setAttendance so onCleared can dispose
     * them. The delete coroutine is not tracked here, because viewModelScope cancels it.
     */
    private val compositeDisposable = CompositeDisposable()

    private val mutableAttendances = MutableLiveData<Resource<AttendanceResponse>>()
    val attendances: LiveData<Resource<AttendanceResponse>>
        get() = mutableAttendances

    /**
     * This AttendanceResponse comes from the response package, not the imported model class used
     * by attendances, so it is written with its full name.
     */
    private val mutableSetAttendance =
        MutableLiveData<Resource<uz.texnopos.modme.data.model.response.group.attendance.AttendanceResponse>>()
    val setAttendance: LiveData<Resource<uz.texnopos.modme.data.model.response.group.attendance.AttendanceResponse>>
        get() = mutableSetAttendance

    private val mutableDeleteAttendance = MutableLiveData<ResourceUnit>()
    val deleteAttendance: LiveData<ResourceUnit>
        get() = mutableDeleteAttendance

    fun getAttendances(
        groupId: Long,
        dateFrom: String,
        dateTo: String
    ) {
        mutableAttendances.value = Resource.loading()
        // The same groupId, dateFrom and dateTo are passed twice, followed by a literal 1, in the
        // parameter order of ApiInterface.getAttendances.
        compositeDisposable.add(api.getAttendances(
            settings.referer,
            "Bearer ${settings.token}",
            groupId,
            dateFrom,
            dateTo,
            groupId,
            dateFrom,
            dateTo,
            1
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableAttendances.value = Resource.success(it)
            }, {
                mutableAttendances.value = Resource.error(it.localizedMessage)
            }))


    }

    fun setAttendance(attendance: AttendancePost) {
        mutableSetAttendance.value = Resource.loading()
        compositeDisposable.add(api.setAttendance(
            settings.referer,
            "Bearer ${settings.token}",
            attendance
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableSetAttendance.value = Resource.success(it)
            }, {
                mutableSetAttendance.value = Resource.error(it.localizedMessage)
            }))
    }

    fun deleteAttendance(studentId: Long, groupId: Long, attendDate: String) {
        mutableDeleteAttendance.value = ResourceUnit.loading()
        // Loading is set synchronously on the caller's thread before the coroutine starts, so
        // observers see it before any result.
        viewModelScope.launch(Dispatchers.IO) {
            _deleteAttendance(studentId, groupId, attendDate)
        }
    }

    private suspend fun _deleteAttendance(
        studentId: Long, groupId: Long, attendDate: String
    ) {
        // Only an IOException, such as a failed connection, is turned into an error state and ends
        // early. A non-2xx reply is not thrown and is handled below through isSuccessful.
        val response = try {
            api.deleteAttendance(
            settings.referer,
            "Bearer ${settings.token}",
            studentId,
            groupId,
            attendDate
        )
        } catch (e: IOException) {
            withContext(Dispatchers.Main) {
                mutableDeleteAttendance.value = ResourceUnit.error(e.localizedMessage.orEmpty())
            }
            return
        }

        // LiveData must be updated on the main thread
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                mutableDeleteAttendance.value = ResourceUnit.success()
            } else {
                // Uses the HTTP reason phrase, which can be empty, so the error text may be blank.
                mutableDeleteAttendance.value = ResourceUnit.error(response.message())
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every pending Rx call, so no result arrives after the ViewModel is gone.
        compositeDisposable.clear()
    }
}
