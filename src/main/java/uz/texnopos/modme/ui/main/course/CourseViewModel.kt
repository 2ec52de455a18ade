/*
 * Loads a course's groups and details and deletes a course through the API, exposing each outcome
 * as LiveData for the screen to observe. The group and detail requests are RxJava calls run on a
 * new thread and delivered on the main thread, each publishing loading first and then success or
 * error. Their subscriptions share one CompositeDisposable that is cleared in onCleared. Deletion
 * instead runs as a coroutine in viewModelScope on the IO dispatcher and switches to the main
 * dispatcher to publish its result. Every request sends the stored token as a Bearer header, and
 * the group and detail calls also pass the stored branch id.
 */
package uz.texnopos.modme.ui.main.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.core.ResourceUnit
import uz.texnopos.modme.data.model.group.GroupItem
import uz.texnopos.modme.data.model.response.CurrentCourseResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class CourseViewModel(private val api: ApiInterface, private val settings: Settings) :
    ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    private val mutableGroupList = MutableLiveData<Resource<List<GroupItem>>>()
    val groupList: LiveData<Resource<List<GroupItem>>>
        get() = mutableGroupList

    private val mutableCurrentCourse = MutableLiveData<Resource<CurrentCourseResponse>>()
    val currentCourse: LiveData<Resource<CurrentCourseResponse>>
        get() = mutableCurrentCourse

    private val mutableDeleteCourse = MutableLiveData<ResourceUnit>()
    val deleteCourse : LiveData<ResourceUnit>
        get()= mutableDeleteCourse

    fun getAllGroups(courseId: Long) {
        // Loading is set synchronously, so this must be called on the main thread; the result
        // callbacks can also assign value directly because observeOn delivers them on the main
        // thread.
        mutableGroupList.value = Resource.loading()
        compositeDisposable.add(
            api.getGroupsByCourse(
                "Bearer ${settings.token}",
                settings.branchId,
                courseId
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isEmpty()) {
                            // An empty response is still published as success, so observers see an
                            // empty list rather than an error.
                            mutableGroupList.value = Resource.success(emptyList())
                        } else {
                            mutableGroupList.value = Resource.success(response)
                        }
                    },
                    { throwable ->
                        mutableGroupList.value = Resource.error(throwable.message)
                    }
                )
        )
    }

    /**
     * A repeated call starts another request without cancelling the previous one, and whichever
     * finishes last sets the published value.
     */
    fun currentCourse(courseId: Long) {
        mutableCurrentCourse.value = Resource.loading()
        compositeDisposable.add(
            api.currentCourse(
                "Bearer ${settings.token}",
                courseId,
                settings.branchId
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        mutableCurrentCourse.value = Resource.success(response)
                    },
                    { throwable ->
                        mutableCurrentCourse.value = Resource.error(throwable.message)
                    }
                )
        )
    }

    /**
     * Nothing is published before the request, so observers of deleteCourse get no loading state,
     * only the final success or error.
     */
    fun deleteCourse(id:Long){
        viewModelScope.launch(Dispatchers.IO){
            _deleteCourse(id)
        }
    }

    // Runs the request off the main thread, then posts the result on the main thread
    private suspend fun _deleteCourse(courseId: Long){
        // Cancellation is rethrown so that clearing the ViewModel stops the coroutine instead of
        // being reported as a failed delete.
        val response: Response<Unit> = try {
            api.deleteCourse("Bearer ${settings.token}",courseId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main){
                // Falls back to toString when the exception has no message, so the error always
                // carries some text.
                mutableDeleteCourse.value = ResourceUnit.error(e.message ?: e.toString())
            }
            return
        }
        withContext(Dispatchers.Main){
            // A non-2xx HTTP reply does not throw here, so it is turned into an error carrying the
            // HTTP status message.
            if (response.isSuccessful){
                mutableDeleteCourse.value = ResourceUnit.success()
            }else{
                mutableDeleteCourse.value = ResourceUnit.error(response.message())
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the pending Rx requests, while the delete coroutine is cancelled with
        // viewModelScope.
        compositeDisposable.clear()
    }
}
