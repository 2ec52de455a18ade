/*
 * Creates a course through the API and publishes loading, then either success with the returned
 * course or an error, on one LiveData. The request sends the stored referer and Bearer token, runs
 * on a new thread and is delivered on the main thread. Its subscription is kept in a
 * CompositeDisposable that is disposed when the ViewModel is cleared.
 */
package uz.texnopos.modme.ui.main.course.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.data.model.response.CoursePostResponse
import uz.texnopos.modme.data.model.response.CourseResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class CourseAddViewModel(private val api: ApiInterface, private val settings: Settings) :
    ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    private val mutableAddCourse = MutableLiveData<Resource<CourseResponse>>()
    val addCourse: LiveData<Resource<CourseResponse>>
        get() = mutableAddCourse

    /**
     * Must be called on the main thread because loading is assigned through value; each call
     * starts a separate request.
     */
    fun addCourse(course: CoursePostResponse) {
        mutableAddCourse.value = Resource.loading()
        compositeDisposable.add(
            api.addCourse(
                settings.referer,
                "Bearer ${settings.token}", course
            ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        mutableAddCourse.value = Resource.success(response)
                    },
                    { error ->
                        mutableAddCourse.value = Resource.error(error.localizedMessage)
                    }
                )
        )
    }

    override fun onCleared() {
        // dispose, unlike clear, also makes any later add to this container dispose its
        // subscription at once, which is acceptable because the ViewModel is finished.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
