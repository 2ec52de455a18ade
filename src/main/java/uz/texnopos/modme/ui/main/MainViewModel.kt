/*
 * Loads the current user through api.refresh and publishes the progress to observers as a Resource
 * in the refresh LiveData. A call to refresh() first publishes loading, then sends the request
 * with the saved referer and bearer token, and finally publishes success or error. Every
 * subscription goes into one CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package uz.texnopos.modme.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.data.model.UserResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class MainViewModel(
        private val api: ApiInterface,
        private val settings: Settings
): ViewModel() {

    /**
     * This mutable holder is private; observers get the read-only refresh view, so only this class
     * can post states.
     */
    private var _refresh = MutableLiveData<Resource<UserResponse>>()
    val refresh: LiveData<Resource<UserResponse>> get() = _refresh
    private val compositeDisposable = CompositeDisposable()


    fun refresh() {
        // Loading is set synchronously with value, so this call must run on the main thread, and
        // observers see loading before any result.
        _refresh.value = Resource.loading()
        // The request runs on a new thread, and its callbacks come back on the main thread, where
        // setting value is allowed. Each call adds one more subscription.
        compositeDisposable.add(
                api.refresh(settings.referer, "Bearer ${settings.token}")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            _refresh.value = Resource.success(it)
                        }, {
                            // On failure, the error state carries the throwable's localized
                            // message.
                            _refresh.value = Resource.error(it.localizedMessage)
                        })
        )
    }

    override fun onCleared() {
        // clear disposes any requests still in flight, so their callbacks no longer write into
        // _refresh after the ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

}
