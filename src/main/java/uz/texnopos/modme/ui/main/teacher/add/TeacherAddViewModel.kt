/*
 * Sends a new teacher or staff record to the server and exposes the outcome as LiveData.
 * addTeacher posts a loading state and then runs the request on a new thread. The full teacher
 * response or the error message is delivered on the main thread. The subscription is kept in a
 * CompositeDisposable that onCleared clears.
 */
package uz.texnopos.modme.ui.main.teacher.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.data.model.response.TeacherFullResponse
import uz.texnopos.modme.data.model.response.TeacherPostResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class TeacherAddViewModel(
    private val api: ApiInterface,
    private val settings: Settings,
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    private val mutableAddTeacher = MutableLiveData<Resource<TeacherFullResponse>>()
    val addTeacher: LiveData<Resource<TeacherFullResponse>> = mutableAddTeacher
    /**
     * Call this from the main thread. Each call starts its own request, and all of them write to
     * the same LiveData, so after repeated calls observers end with whichever request finished
     * last.
     */
    fun addTeacher(teacher: TeacherPostResponse) {
        mutableAddTeacher.value = Resource.loading()
        compositeDisposable.add(
            api.addTeacherOrStaff(settings.referer, "Bearer ${settings.token}", teacher)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mutableAddTeacher.value = Resource.success(it)
                    },
                    {
                        mutableAddTeacher.value = Resource.error(it.localizedMessage)
                    }
                )
        )
    }

    /**
     * Disposes a request that is still running, so its result is dropped rather than posted after
     * the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
