/*
 * Fetches and updates group data over the API for the group detail screen. Each public method
 * first sets its LiveData to loading, then calls the API with the referer and a Bearer token from
 * settings. It posts success or the error message back on the main thread. All subscriptions go
 * into one CompositeDisposable that is cleared in onCleared.
 */
package uz.texnopos.modme.ui.main.group.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.data.model.response.GroupResponse
import uz.texnopos.modme.data.model.response.group.add_student.DateResponse
import uz.texnopos.modme.data.model.response.group.group_student.StudentOfGroupResponseItem
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class GroupDetailViewModel(private val api: ApiInterface, private val settings: Settings) : ViewModel() {
    /**
     * Holds every in-flight request so all can be cancelled together.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _groupInfo = MutableLiveData<Resource<GroupResponse>>()
    val groupInfo: LiveData<Resource<GroupResponse>>
        get() = _groupInfo

    private val _studentsOfGroupList = MutableLiveData<Resource<List<StudentOfGroupResponseItem>>>()
    val studentsOfGroupList: LiveData<Resource<List<StudentOfGroupResponseItem>>>
        get() = _studentsOfGroupList

    private val _archive = MutableLiveData<Resource<GroupResponse>>()
    val archive: LiveData<Resource<GroupResponse>>
        get() = _archive

    private val _addStudent = MutableLiveData<Resource<GroupResponse>>()
    val addStudent: LiveData<Resource<GroupResponse>>
        get() = _addStudent

    fun getGroupInfo(id: Long) {
        // Loading is set with value, which must happen on the main thread, before the request
        // starts, so observers always see it first.
        _groupInfo.value = Resource.loading()
        compositeDisposable.add(
            api.getGroupById(settings.referer, "Bearer " + settings.token, id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _groupInfo.value = Resource.success(it)
                }) {
                    _groupInfo.value = Resource.error(it.localizedMessage)
                }
        )
    }

    fun getStudentsOfGroup(id: Long) {
        _studentsOfGroupList.value = Resource.loading()
        compositeDisposable.add(
            api.getStudentsOfGroup(settings.referer, "Bearer " + settings.token, id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _studentsOfGroupList.value = Resource.success(it)
                }) {
                    _studentsOfGroupList.value = Resource.error(it.localizedMessage)
                }
        )
    }

    /**
     * The response goes to archive, not groupInfo, so observers of the group info are not notified
     * by archiving.
     */
    fun groupArchive(body: GroupResponse, id: Long) {
        _archive.value = Resource.loading()
        compositeDisposable.add(api.groupArchive(settings.referer, "Bearer " + settings.token, id, body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _archive.value = Resource.success(it)
            }) {
                _archive.value = Resource.error(it.localizedMessage)
            }
        )
    }

    /**
     * A repeat call while one is pending starts a second request, and both results land on
     * addStudent in order of arrival.
     */
    fun groupAddStudent(id: Long, studentId: Long, body: DateResponse) {
        _addStudent.value = Resource.loading()
        compositeDisposable.add(api.groupAddStudent(settings.referer, "Bearer " + settings.token, id, studentId, body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _addStudent.value = Resource.success(it)
            }) {
                _addStudent.value = Resource.error(it.localizedMessage)
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
