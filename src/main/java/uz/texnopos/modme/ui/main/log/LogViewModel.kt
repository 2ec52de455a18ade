/*
 * Loads one page of the company log from the API and publishes its state through the log LiveData.
 * log(page) first emits loading, then calls companyHistory on a new thread with the referer, a
 * bearer token, the company id, a page size of 50 and the page number, and sets success or error
 * on the main thread. Each subscription is kept in compositeDisposable and cleared in onCleared.
 */
package uz.texnopos.modme.ui.main.log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.data.model.response.log.LogResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class LogViewModel(private val api: ApiInterface,private val settings: Settings) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    private var mutableLog = MutableLiveData<Resource<LogResponse>>()
    /**
     * Exposes the mutable holder itself, not a read-only view of it.
     */
    val log get() = mutableLog

    infix fun log(pageNumber : Int) {
        // LiveData.setValue must run on the main thread, so callers must invoke log from there.
        mutableLog.value = Resource.loading()
        // Each call adds a new subscription without cancelling earlier ones, so responses for
        // several pages may arrive in any order.
        compositeDisposable.add(
            api.companyHistory(settings.referer,"Bearer ${settings.token}", settings.companyId, 50, pageNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { mutableLog.value = Resource.success(it) },
                    { mutableLog.value = Resource.error(it.localizedMessage) }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every pending request so that no result is set after the ViewModel is cleared.
        compositeDisposable.clear()
    }
}
