/*
 * Fetches group payment data for a date range and publishes it to observers as a Resource that
 * moves from loading to success or error. Each request's subscription goes into one
 * CompositeDisposable, which onCleared clears.
 */
package uz.texnopos.modme.ui.main.finance.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.data.model.response.GroupPaymentResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class GroupPaymentViewModel (
    private val api: ApiInterface,
    private val settings: Settings,
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    private val _groupPayment = MutableLiveData<Resource<GroupPaymentResponse>>()
    val groupPayment: MutableLiveData<Resource<GroupPaymentResponse>> = _groupPayment

    /**
     * Sets loading before the request starts; the stored referer, bearer token and branch id go
     * with it, and to is passed before from. Earlier calls are not cancelled, so the last request
     * to finish sets the value.
     */
    fun groupPayment(to:String, from:String){
        _groupPayment.value = Resource.loading()
        val disposable = api.groupPayment(
            settings.referer,
            "Bearer " + settings.token,
            settings.branchId,
            to,
            from
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({response ->
                if (response.isNotEmpty()) {
                    // An empty response is replaced by a newly constructed GroupPaymentResponse,
                    // so observers still get success, not an error.
                    _groupPayment.value = Resource.success(response)
                } else _groupPayment.value = Resource.success(GroupPaymentResponse())
            }, { error ->
                _groupPayment.value = Resource.error(error.localizedMessage)
            })
        // Holding the subscription here lets onCleared drop its callback once the ViewModel is
        // gone.
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }


}
