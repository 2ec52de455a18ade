/*
 * Feeds the group screens through LiveData wrapped in Resource states, plus a paged Flow of
 * groups. Every request carries settings.referer and a bearer token built from settings.token.
 * Most calls run through RxJava: they subscribe on a new thread, observe on the main thread and
 * write their LiveData there, and their disposables are collected so onCleared can drop them.
 * Deletion runs as a suspend call through launchRequest. The paged Flow builds a new
 * GroupPagingClass on each invalidation, and that source reads TempParams when it loads.
 */
package uz.texnopos.modme.ui.main.group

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
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.core.ResourceUnit
import uz.texnopos.modme.core.extensions.launchRequest
import uz.texnopos.modme.data.model.group.Group
import uz.texnopos.modme.data.model.groupnew.Data
import uz.texnopos.modme.data.model.response.GroupResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams

class GroupViewModel(
    private val api: ApiInterface,
    private val settings: Settings,
    private val tempParams: TempParams
) : ViewModel() {
    /**
     * Holds each Rx subscription started here so that onCleared can release them together. After
     * that, late results no longer reach the LiveData.
     */
    private val compositeDisposable = CompositeDisposable()

    private var mutableGroup = MutableLiveData<Resource<GroupResponse>>()
    /**
     * Exposed with its mutable type, unlike the other streams, so observers can also write to it.
     */
    val group: MutableLiveData<Resource<GroupResponse>> = mutableGroup

    private var mutableActiveGroups = MutableLiveData<Resource<List<GroupResponse>>>()
    val activeGroups: LiveData<Resource<List<GroupResponse>>> = mutableActiveGroups

    private var mutableArchiveGroupList = MutableLiveData<Resource<List<GroupResponse>>>()
    val archiveGroupList: LiveData<Resource<List<GroupResponse>>> = mutableArchiveGroupList

    /**
     * The pageSize of 1 reaches the source only as LoadParams.loadSize, which GroupPagingClass
     * ignores because it always requests 50. cachedIn keeps the loaded pages in viewModelScope, so
     * a new collector, for example after rotation, reuses them.
     */
    val flow: Flow<PagingData<Data>> = Pager(
        config = PagingConfig(pageSize = 1),
        pagingSourceFactory = { GroupPagingClass(api, settings, tempParams) }
    ).flow.cachedIn(viewModelScope)

    private var mutableArchive = MutableLiveData<Resource<Data>>()
    val archive: LiveData<Resource<Data>> = mutableArchive

    private var mutableDeleteGroup = MutableLiveData<ResourceUnit>()
    val deleteGroup: LiveData<ResourceUnit> = mutableDeleteGroup

    /**
     * Posts no loading state first, so observers see only the success or the error.
     */
    fun addGroup(newGroup: Group) {
        compositeDisposable.add(
            api.addGroup(settings.referer, "Bearer ${settings.token}", newGroup)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mutableGroup.value = Resource.success(it)
                    },
                    {
                        mutableGroup.value = Resource.error(it.localizedMessage)
                    }
                )
        )
    }

    fun getActiveGroups() {
        // Set synchronously before the request starts, so the UI can show progress at once.
        mutableActiveGroups.value = Resource.loading()
        compositeDisposable.add(
            api.getGroupsByStatus(settings.referer, "Bearer ${settings.token}", settings.branchId!!,2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.isEmpty()) {
                            mutableActiveGroups.value = Resource.success(emptyList())
                        } else {
                            mutableActiveGroups.value = Resource.success(it)
                        }
                    },
                    {
                        // The error text is the throwable's localizedMessage, which can be null.
                        mutableActiveGroups.value = Resource.error(it.localizedMessage)
                    }
                )
        )
    }

    /**
     * This follows the same flow as getActiveGroups, but uses status 3 and its own LiveData.
     */
    fun getArchiveGroups() {
        mutableArchiveGroupList.value = Resource.loading()
        compositeDisposable.add(
            api.getGroupsByStatus(settings.referer, "Bearer ${settings.token}", settings.branchId!!,3)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.isEmpty()) {
                            mutableArchiveGroupList.value = Resource.success(emptyList())
                        } else {
                            mutableArchiveGroupList.value = Resource.success(it)
                        }
                    },
                    {
                        mutableArchiveGroupList.value = Resource.error(it.localizedMessage)
                    }
                )
        )
    }

    fun groupArchive(body: Data, id: Long) {
        // The Data returned by groupArchiveDelete for this id and body is posted as the success
        // value.
        mutableArchive.value = Resource.loading()
        compositeDisposable.add(
            api.groupArchiveDelete(settings.referer, "Bearer ${settings.token}", id, body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mutableArchive.value = Resource.success(it)
                    },
                    {
                        mutableArchive.value = Resource.error(it.localizedMessage)
                    }
                )
        )
    }

    fun deleteGroup(id: Long) {
        // mutableDeleteGroup is handed to launchRequest as its target, and the block below sets
        // the final success or error itself.
        launchRequest(mutableDeleteGroup) { _deleteGroup(id) }
    }

    private suspend fun _deleteGroup(id: Long) {
        val result = api.deleteGroupAbsolutely(
            settings.referer,
            "Bearer ${settings.token}",
            id
        )
        // Switches to the main thread because LiveData.value may only be set there, while the
        // request may finish on another dispatcher.
        withContext(Dispatchers.Main) {
            if (result.isSuccessful) {
                mutableDeleteGroup.value = ResourceUnit.success()
            } else {
                // Uses the HTTP status message of the response, for example "Not Found" for a 404.
                mutableDeleteGroup.value = ResourceUnit.error(result.message())
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the Rx subscriptions. The paging flow and coroutine work end with
        // viewModelScope instead.
        compositeDisposable.clear()
    }
}
