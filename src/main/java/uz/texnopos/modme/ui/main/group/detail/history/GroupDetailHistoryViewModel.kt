/*
 * Loads one group's history from the API and publishes each stage as a Resource through read-only
 * LiveData. Each call first posts loading, then runs the request on a new thread with the referer
 * and a bearer token from Settings. Success or error is posted back on the main thread.
 * Subscriptions are kept in one CompositeDisposable that is cleared with the view model, so
 * results stop arriving after the screen is gone.
 */
package uz.texnopos.modme.ui.main.group.detail.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.data.model.response.HistoryResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class GroupDetailHistoryViewModel(private val api: ApiInterface, private val settings: Settings) :
    ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    private val mutableGroupHistoryList = MutableLiveData<Resource<HistoryResponse>>()
    val groupHistoryList: LiveData<Resource<HistoryResponse>> = mutableGroupHistoryList

    fun getHistoryOfGroup(id: Long) {
        mutableGroupHistoryList.value = Resource.loading()
        compositeDisposable.add(
            api.getHistoryOfGroup(
                referer = settings.referer,
                token = "Bearer " + settings.token,
                id = id
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableGroupHistoryList.value = Resource.success(it)
                }, {
                    // The error state carries only the throwable's localized message, which can be
                    // null.
                    mutableGroupHistoryList.value = Resource.error(it.localizedMessage)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
