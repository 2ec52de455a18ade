/*
 * Sends a new student to the remote API and exposes the outcome as LiveData for the screen to
 * observe. Calling addStudent publishes loading first, then runs the request on a new thread. Back
 * on the main thread it publishes either success with the server's full student record or an error
 * carrying the exception message. The pending request is held in a composite disposable that is
 * cleared when the view model is.
 */
package uz.texnopos.modme.ui.main.student.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.data.model.response.StudentFullResponse
import uz.texnopos.modme.data.model.response.StudentPostResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class StudentAddViewModel(
    private val api: ApiInterface, private val settings: Settings
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    private val mutableAddStudent = MutableLiveData<Resource<StudentFullResponse>>()
    val addStudent: LiveData<Resource<StudentFullResponse>>
        get() = mutableAddStudent

    fun addStudent(student: StudentPostResponse) {
        mutableAddStudent.value = Resource.loading()
        // The stored token gets a Bearer prefix to form the authorization value sent with the
        // referer.
        val response = "Bearer ${settings.token}"
        compositeDisposable.add(
            api.addNewStudent(settings.referer, response, student)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mutableAddStudent.value = Resource.success(it)
                    },
                    {
                        mutableAddStudent.value = Resource.error(it.localizedMessage)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the pending request stops a late response from writing to the LiveData after
        // clearing.
        compositeDisposable.clear()
    }
}
