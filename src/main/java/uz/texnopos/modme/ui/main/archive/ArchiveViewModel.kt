/*
 * Backs the archive screen by exposing a paged list of archived records along with the state of
 * restore, delete and role requests. The paging flow builds a new ArchivePagingClass from the same
 * api, settings and tempParams each time the pager needs a source. Each of the four archive
 * actions follows one pattern: the public method posts loading, then hands a private suspend call
 * to launchRequest together with the same LiveData. That call sends the request and posts success
 * or error on the main thread. Roles are fetched through RxJava instead, and onCleared releases
 * that subscription.
 */
package uz.texnopos.modme.ui.main.archive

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
import uz.texnopos.modme.data.model.response.Data
import uz.texnopos.modme.data.model.role.ModmeRolesResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams

class ArchiveViewModel(
    private val api: ApiInterface,
    private val settings: Settings,
    private val tempParams: TempParams
) : ViewModel() {

    /**
     * Pager calls the factory lambda for every new paging generation, so a refresh gets a fresh
     * source. With pageSize 1, the first load asks for 3 items, since the default initial load
     * size is three pages. cachedIn keeps loaded pages in viewModelScope, so a collector that
     * resubscribes, for example after rotation, gets the cached data instead of reloading.
     */
    val flow: Flow<PagingData<Data>> = Pager(PagingConfig(pageSize = 1)) {
        ArchivePagingClass(api, settings, tempParams)
    }.flow.cachedIn(viewModelScope)

    /**
     * Each action has a private mutable holder and a read-only view, so only this class can change
     * what the screen observes.
     */
    private val mutableRestore = MutableLiveData<ResourceUnit>()
    val restore: LiveData<ResourceUnit> = mutableRestore

    private val mutableDelete = MutableLiveData<ResourceUnit>()
    val delete: LiveData<ResourceUnit> = mutableDelete

    private val mutableMultipleDelete = MutableLiveData<ResourceUnit>()
    val multipleDelete: LiveData<ResourceUnit> = mutableMultipleDelete

    private val mutableMultipleRestore = MutableLiveData<ResourceUnit>()
    val multipleRestore: LiveData<ResourceUnit> = mutableMultipleRestore

    private val compositeDisposable = CompositeDisposable()

    /**
     * Loading is set synchronously before the request starts, so an observer sees loading before
     * any result.
     */
    fun restore(userId: Long) {
        mutableRestore.value = ResourceUnit.loading()
        launchRequest(mutableRestore) { _restore(userId) }
    }

    private suspend fun _restore(userId: Long) {
        // The token and referer are read at call time, so a token changed in settings applies to
        // the next request.
        val response = api.restore(settings.referer, "Bearer ${settings.token}", userId)
        // LiveData.value may only be set on the main thread, so the result is posted inside a
        // main-dispatcher block.
        withContext(Dispatchers.Main) {
            if (response.isSuccessful)
                mutableRestore.value = ResourceUnit.success()
            else
                mutableRestore.value = ResourceUnit.error(response.message())
        }
    }

    fun delete(userId: Long) {
        mutableDelete.value = ResourceUnit.loading()
        launchRequest(mutableDelete) { _delete(userId) }
    }

    private suspend fun _delete(userId: Long) {
        val response = api.deleteArchive(settings.referer, "Bearer ${settings.token}", userId)
        withContext(Dispatchers.Main) {
            if (response.isSuccessful)
                mutableDelete.value = ResourceUnit.success()
            else
                mutableDelete.value = ResourceUnit.error(response.message())
        }
    }

    /**
     * ids is passed to the API unchanged, so the caller decides its format.
     */
    fun multipleDelete(ids: String) {
        mutableMultipleDelete.value = ResourceUnit.loading()
        launchRequest(mutableMultipleDelete) { _multipleDelete(ids) }
    }

    private suspend fun _multipleDelete(ids: String) {
        val response = api.multipleDelete(settings.referer, "Bearer ${settings.token}", ids)
        withContext(Dispatchers.Main) {
            if (response.isSuccessful)
                mutableMultipleDelete.value = ResourceUnit.success()
            else
                mutableMultipleDelete.value = ResourceUnit.error(response.message())
        }
    }

    fun multipleRestore(ids: String) {
        mutableMultipleRestore.value = ResourceUnit.loading()
        launchRequest(mutableMultipleRestore) { _multipleRestore(ids) }
    }

    private suspend fun _multipleRestore(ids: String) {
        val response = api.multipleRestore(settings.referer, "Bearer ${settings.token}", ids)
        withContext(Dispatchers.Main) {
            if (response.isSuccessful)
                mutableMultipleRestore.value = ResourceUnit.success()
            else
                mutableMultipleRestore.value = ResourceUnit.error(response.message())
        }
    }

    private val mutableRoles = MutableLiveData<Resource<ModmeRolesResponse>>()
    val roles: LiveData<Resource<ModmeRolesResponse>> = mutableRoles
    /**
     * The roles call returns an Rx stream instead of going through launchRequest. Errors report
     * the throwable's localized message.
     */
    fun getRoles() {
        mutableRoles.value = Resource.loading()
        compositeDisposable.add(api.getRoles(settings.referer, "Bearer ${settings.token}")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { mutableRoles.value = Resource.success(it) },
                { mutableRoles.value = Resource.error(it.localizedMessage) }
            ))
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes a roles request still in flight, so its callbacks cannot write to
        // mutableRoles after the ViewModel is gone.
        compositeDisposable.clear()
    }
}
