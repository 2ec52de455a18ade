/*
 * Holds the UI state for deleting a staff member, loading one staff member and adding a new one,
 * and publishes each as its own LiveData. Every operation first sets its LiveData to loading on
 * the caller's thread, then sends a request carrying the saved referer and a Bearer token from
 * settings, and finally posts success or error on the main thread. Deletion runs as a coroutine in
 * viewModelScope, while loading and adding use RxJava subscriptions gathered in one
 * CompositeDisposable.
 */
package uz.texnopos.modme.ui.main.staff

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
import uz.texnopos.modme.data.model.TeacherStaff
import uz.texnopos.modme.data.model.response.TeacherFullResponse
import uz.texnopos.modme.data.model.response.TeacherPostResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class StaffViewModel(private val api: ApiInterface, private val settings: Settings) : ViewModel() {

    /**
     * Holds only the Rx subscriptions from getCurrentStaff and addStaff, so onCleared can stop
     * them; the delete coroutine is tied to viewModelScope instead.
     */
    private val compositeDisposable = CompositeDisposable()

    private val mutableDeleteStaff = MutableLiveData<ResourceUnit>()
    val deleteStaff: LiveData<ResourceUnit> = mutableDeleteStaff

    private val _currentStaff = MutableLiveData<Resource<TeacherStaff>>()
    val currentStaff: LiveData<Resource<TeacherStaff>> = _currentStaff

    private val mutableAddStaff = MutableLiveData<Resource<TeacherFullResponse>>()
    val addStaff: LiveData<Resource<TeacherFullResponse>> = mutableAddStaff

    fun deleteStaff(id: Long) {
        // Assigning value must happen on the main thread, so deleteStaff has to be called from it.
        mutableDeleteStaff.value = ResourceUnit.loading()
        viewModelScope.launch(Dispatchers.IO) {
            _deleteStaff(id)
        }
    }

    /**
     * An IOException becomes an error state, while an HTTP failure such as 404 arrives as a
     * response and is handled below.
     */
    private suspend fun _deleteStaff(id: Long) {
        val referer = settings.referer
        val token = "Bearer ${settings.token}"
        val response = try {
            api.deleteUser(referer, token, id)
        } catch (e: IOException) {
            // LiveData.value cannot be set from the IO dispatcher, so the update switches to Main.
            withContext(Dispatchers.Main) {
                mutableDeleteStaff.value = ResourceUnit.error(e.localizedMessage ?: e.toString())
            }
            // Returning here skips the response handling, because no response exists.
            return
        }

        withContext(Dispatchers.Main) {
            // Any 2xx code, for example 204, counts as success; otherwise the HTTP status message
            // becomes the error text.
            if (response.isSuccessful) {
                mutableDeleteStaff.value = ResourceUnit.success()
            } else {
                mutableDeleteStaff.value = ResourceUnit.error(response.message())
            }
        }
    }

    fun getCurrentStaff(id: Long) {
        _currentStaff.value = Resource.loading()
        // Adding the subscription lets onCleared dispose it, so a late result does not update this
        // LiveData after the ViewModel is gone.
        compositeDisposable.add(
            api.getCurrentTeacherStaff(
                settings.referer,
                "Bearer ${settings.token}",
                id,
                "staff",
                settings.branchId
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _currentStaff.value = Resource.success(it) },
                    { _currentStaff.value = Resource.error(it.localizedMessage) }
                ))
    }

    fun addStaff(staff: TeacherPostResponse) {
        mutableAddStaff.value = Resource.loading()
        compositeDisposable.add(
            api.addTeacherOrStaff(settings.referer, "Bearer ${settings.token}", staff)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { mutableAddStaff.value = Resource.success(it) },
                    { mutableAddStaff.value = Resource.error(it.localizedMessage) }
                ))
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending subscription, and both callbacks then stop.
        compositeDisposable.clear()
    }

}
