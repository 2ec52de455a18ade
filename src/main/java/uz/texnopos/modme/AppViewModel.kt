/*
 * Screen-level state holder that loads dashboard, teacher, staff, course, room, user history and
 * profile data from the remote API and exposes each result as a Resource on LiveData. Each load
 * method first publishes a loading state, then sends a request authenticated with the Bearer
 * token, and often the referer and branch or company id, read from Settings. It then publishes
 * success or error on the main thread. Most requests are RxJava chains whose subscriptions are
 * collected in one CompositeDisposable and cleared in onCleared. The profile request instead uses
 * a Retrofit Response inside a coroutine.
 */
package uz.texnopos.modme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.data.model.History
import uz.texnopos.modme.data.model.response.CourseResponse
import uz.texnopos.modme.data.model.response.DashboardResponse
import uz.texnopos.modme.data.model.response.ProfileResponse
import uz.texnopos.modme.data.model.response.TeacherResponse
import uz.texnopos.modme.data.model.room.RoomResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.data.remote.FastApiInterface
import uz.texnopos.modme.settings.Settings

class AppViewModel(
    private val api: ApiInterface,
    private val settings: Settings,
    private val fastApi: FastApiInterface
) : ViewModel() {

    /**
     * Holds every Rx subscription started below so onCleared can dispose them together; it is
     * public, so outside code can also add to or clear it.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Each private mutable holder is written only inside this class, and the public property
     * beside it exposes the same object to observers as read-only LiveData.
     */
    private val mutableHome = MutableLiveData<Resource<DashboardResponse>>()
    val home: LiveData<Resource<DashboardResponse>> = mutableHome

    private val mutableTeacherList = MutableLiveData<Resource<List<TeacherResponse>>>()
    val teacherList: LiveData<Resource<List<TeacherResponse>>> = mutableTeacherList

    private val mutableCourseList = MutableLiveData<Resource<List<CourseResponse>>>()
    val courseList: LiveData<Resource<List<CourseResponse>>> = mutableCourseList

    private val mutableRoomList = MutableLiveData<Resource<List<RoomResponse>>>()
    val roomList: LiveData<Resource<List<RoomResponse>>> = mutableRoomList

    private val mutableStaffList = MutableLiveData<Resource<List<TeacherResponse>>>()
    val staffList: LiveData<Resource<List<TeacherResponse>>> = mutableStaffList

    private val mutableHistory = MutableLiveData<Resource<History>>()
    val history: LiveData<Resource<History>> = mutableHistory

    private val mutableMe = MutableLiveData<Resource<ProfileResponse>>()
    val me: LiveData<Resource<ProfileResponse>> = mutableMe

    fun dashboard() {
        // The loading state is set with setValue, so each load method must be called on the main
        // thread; the subscription later replaces it with success or error.
        mutableHome.value = Resource.loading()
        // Work runs on a new thread per call and is moved back to the main thread, which the
        // callbacks need because they also use setValue.
        compositeDisposable.add(api
            .dashboard(settings.referer, "Bearer ${settings.token}", settings.branchId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableHome.value = Resource.success(it)
            }, {
                mutableHome.value = Resource.error(it.localizedMessage)
            }))
    }

    fun getAllTeachers() {
        mutableTeacherList.value = Resource.loading()
        // Teachers and staff come from the same endpoint; the literal in the third argument
        // selects which kind is returned.
        compositeDisposable.add(api
            .getAllTeacherStaff(
                settings.referer,
                "Bearer ${settings.token}",
                "teacher",
                settings.branchId
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Both branches publish success; an empty response is only swapped for
                // emptyList(), so observers see an empty list either way.
                if (it.isEmpty()) mutableTeacherList.value = Resource.success(emptyList())
                else mutableTeacherList.value = Resource.success(it)
            }, {
                mutableTeacherList.value = Resource.error(it.localizedMessage)
            }))
    }

    fun getAllCourses() {
        mutableCourseList.value = Resource.loading()
        // Unlike the other list calls, courses are scoped by companyId rather than branchId, and
        // no referer is sent.
        compositeDisposable.add(api.getAllCourses("Bearer ${settings.token}", settings.companyId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isEmpty()) mutableCourseList.value = Resource.success(emptyList())
                else mutableCourseList.value = Resource.success(it)
            }, {
                mutableCourseList.value = Resource.error(it.localizedMessage)
            }))
    }

    fun getAllRooms() {
        mutableRoomList.value = Resource.loading()
        compositeDisposable.add(api
            .getAllRoomsStaff("Bearer ${settings.token}", settings.branchId, settings.referer)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isEmpty()) mutableRoomList.value = Resource.success(emptyList())
                else mutableRoomList.value = Resource.success(it)
            }, {
                mutableRoomList.value = Resource.error(it.localizedMessage)
            }))
    }

    fun getAllStaff() {
        mutableStaffList.value = Resource.loading()
        // The coroutine only builds and subscribes the chain; the request still runs on the Rx new
        // thread and results arrive on the main thread, so setValue remains allowed.
        viewModelScope.launch(Dispatchers.IO) {
            compositeDisposable.add(api
                .getAllTeacherStaff(
                    settings.referer,
                    "Bearer ${settings.token}",
                    "staff",
                    settings.branchId
                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // No empty-list branch here: whatever list arrives, empty or not, is published
                    // unchanged.
                    mutableStaffList.value = Resource.success(it)
                }, {
                    mutableStaffList.value = Resource.error(it.localizedMessage)
                }))
        }
    }

    fun getUserHistory(id:Long){
        mutableHistory.value = Resource.loading()
        mutableHistory.value = Resource.loading()
        compositeDisposable.add(api
            .getUserHistory("Bearer ${settings.token}",id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // When the returned History reports itself empty, a newly constructed default
                // History is published instead of the received object.
                if (it.isEmpty()) mutableHistory.value = Resource.success(History())
                else mutableHistory.value = Resource.success(it)
            },{
                mutableHistory.value = Resource.error(it.localizedMessage)
            }))
    }

    fun me() {
        mutableMe.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            // LiveData values are set directly, so the request runs on the main dispatcher
            viewModelScope.launch(Dispatchers.Main) {
                try {
                    // Because api.me returns a Retrofit Response, non-2xx statuses arrive here
                    // without throwing and go to the isSuccessful check.
                    val response = api.me(settings.referer, "Bearer ${settings.token}")
                    // The body is asserted non-null on success; a null body throws, and the
                    // generic Exception branch below turns that into an error state.
                    if (response.isSuccessful) mutableMe.value = Resource.success(response.body()!!)
                    else mutableMe.value = Resource.error(response.message())

                } catch (e: IOException) {
                    mutableMe.value = Resource.error(e.localizedMessage)
                } catch (e: HttpException) {
                    mutableMe.value = Resource.error(e.localizedMessage)
                } catch (e: Exception) {
                    mutableMe.value = Resource.error(e.localizedMessage)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every held subscription so no callback writes to LiveData after the
        // ViewModel is gone, and it leaves the container reusable.
        compositeDisposable.clear()
    }
}
