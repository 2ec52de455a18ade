/*
 * Holds the state for the payment screen: it sends a payment and searches students through the API
 * and publishes each request's progress as a Resource in LiveData. Each public method first posts
 * loading, then runs its call on a new background thread and posts success or error on the main
 * thread. Both requests take the referer and bearer token from Settings. All subscriptions go into
 * one shared container, and that container is cleared when the ViewModel is.
 */
package uz.texnopos.modme.ui.main.finance.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.data.model.PostPayment
import uz.texnopos.modme.data.model.payment.StudentResponseMain
import uz.texnopos.modme.data.model.response.PaymentResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class PaymentViewModel(private val api: ApiInterface, private val settings: Settings) : ViewModel() {

    /**
     * Holds the subscriptions of both requests so that onCleared can stop every pending one at
     * once.
     */
    private val compositeDisposable = CompositeDisposable()

    private val mutablePayment = MutableLiveData<Resource<PaymentResponse>>()
    val payment: LiveData<Resource<PaymentResponse>> = mutablePayment

    fun payment(postPayment: PostPayment) {
        // This is set synchronously, so observers see loading before any result. It must be called
        // on the main thread because it assigns value.
        mutablePayment.value = Resource.loading()
        // Each call makes a new subscription and earlier ones are not cancelled, so overlapping
        // calls post their results in the order they arrive.
        compositeDisposable.add(api.payment(settings.referer, "Bearer ${settings.token}", postPayment)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutablePayment.value = Resource.success(it)
                }, {
                    // Only the exception's message reaches observers; the Throwable itself is
                    // dropped.
                    mutablePayment.value = Resource.error(it.localizedMessage)
                })
        )
    }

    // Search student
    private val mutableStudentSearchMain = MutableLiveData<Resource<StudentResponseMain>>()
    val studentSearchMain: LiveData<Resource<StudentResponseMain>> = mutableStudentSearchMain

    fun searchStudent(term: String) {
        mutableStudentSearchMain.value = Resource.loading()

        // The fixed "student" argument and the branch id from Settings scope the search; the term
        // is passed as given.
        compositeDisposable.add(api.searchStudent(settings.referer,"Bearer ${settings.token}", "student", settings.branchId, term)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableStudentSearchMain.value = Resource.success(it)
                }, {
                    mutableStudentSearchMain.value = Resource.error(it.localizedMessage)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending calls, so no callback writes to the LiveData after the ViewModel is
        // gone.
        compositeDisposable.clear()
    }
}
