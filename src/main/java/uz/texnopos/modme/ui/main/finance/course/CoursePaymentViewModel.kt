/*
 * Requests course payment data for a date range and publishes it through one LiveData as loading,
 * then success or error. The branch, auth token and referer come from Settings. coursePayment runs
 * the API call on a new thread and delivers the result on the main thread. onCleared then drops
 * any call still pending.
 */
package uz.texnopos.modme.ui.main.finance.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.data.model.response.CoursePaymentResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class CoursePaymentViewModel(private val api: ApiInterface, private val settings: Settings) :
    ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    val coursePayment: MutableLiveData<Resource<CoursePaymentResponse>> = MutableLiveData()
    /**
     * Arguments reach the API in the order to, then from, matching this method's parameters, so
     * callers must not swap them.
     */
    fun coursePayment(to: String, from: String) {
        coursePayment.value = Resource.loading()
        compositeDisposable.add(
            api.coursePayment(
                settings.referer,
                "Bearer ${settings.token}",
                settings.branchId, to, from
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An empty response is not posted as received: success carries a freshly
                    // constructed CoursePaymentResponse instead.
                    if (it.isNotEmpty()) {
                        coursePayment.value = Resource.success(it)
                    } else coursePayment.value = Resource.success(CoursePaymentResponse())
                }, {
                    // Any failure ends as an error state built from the throwable's localized
                    // message, which can be null.
                    coursePayment.value = Resource.error(it.localizedMessage)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes pending subscriptions, so no result is written to the LiveData after
        // the ViewModel is gone.
        compositeDisposable.clear()
    }
}
