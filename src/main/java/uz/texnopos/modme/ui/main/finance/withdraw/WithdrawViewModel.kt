/*
 * Backs the withdrawal screen with a paged list of withdrawals, a delete action and a total. All
 * three build their requests from the shared api, settings and tempParams. The list comes from a
 * Pager over WithdrawPagingClass. Deletion runs as a coroutine that posts loading, then success or
 * error, to deleteWithdraw. The total runs as an RxJava call whose result lands on withdrawal. The
 * tempParams filters are read when getWithdrawal builds its request, so they must be set before it
 * is called.
 */
package uz.texnopos.modme.ui.main.finance.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.Pager
import androidx.paging.cachedIn

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.core.ResourceUnit
import uz.texnopos.modme.core.base.BaseViewModel
import uz.texnopos.modme.core.extensions.launchRequest
import uz.texnopos.modme.data.model.response.TotalResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams

class WithdrawViewModel(
    private val api: ApiInterface, private val settings: Settings,
    private val tempParams: TempParams
) : BaseViewModel() {

    /**
     * PagingConfig(1) sets a page size of one, and cachedIn keeps loaded pages in viewModelScope
     * so new collectors, such as after a configuration change, reuse them instead of reloading.
     */
    val flow = Pager(
        PagingConfig(1),
        pagingSourceFactory = { WithdrawPagingClass(api, settings, tempParams) }).flow.cachedIn(
        viewModelScope
    )


    private val mutableDeleteWithdraw = MutableLiveData<ResourceUnit>()
    val deleteWithdraw: LiveData<ResourceUnit>
        get() = mutableDeleteWithdraw

    private val compositeDisposable = CompositeDisposable()

    fun deleteWithdraw(id: Long) {
        // Loading is posted before the request starts, so observers see it first.
        mutableDeleteWithdraw.value = ResourceUnit.loading()
        launchRequest(mutableDeleteWithdraw) { _deleteWithdraw(id) }
    }

    private suspend fun _deleteWithdraw(id: Long) {
        val response =
            api.deleteWithdrawal(
                settings.referer, "Bearer ${settings.token}", id
            )
        // LiveData.setValue must run on the main thread
        withContext(Dispatchers.Main) {
            // A failed HTTP status is not thrown but reported as an error carrying the response's
            // status message.
            if (response.isSuccessful)
                mutableDeleteWithdraw.value = ResourceUnit.success()
            else
                mutableDeleteWithdraw.value = ResourceUnit.error(response.message())
        }
    }

    private val mutableWithdrawal = MutableLiveData<Resource<TotalResponse>>()
    val withdrawal: MutableLiveData<Resource<TotalResponse>>
        get() = mutableWithdrawal

    fun getWithdrawal() {
        mutableWithdrawal.value = Resource.loading()
        // The network call runs on a new thread, and results move to the main thread where setting
        // a LiveData value is allowed; the disposable is kept so onCleared can drop it.
        compositeDisposable.add(
            checkFun().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableWithdrawal.value = Resource.success(it)
                }, {
                    mutableWithdrawal.value = Resource.error((it.localizedMessage))
                })
        )
    }

    private fun checkFun(): Observable<TotalResponse> {
        // An empty withdrawName selects the unfiltered total; any other value is sent as an extra
        // name filter.
        return if (tempParams.withdrawName != "") {
            api.getTotalWithdrawalName(
                settings.referer,
                "Bearer ${settings.token}",
                settings.branchId,
                tempParams.withdrawTo,
                tempParams.withdrawFrom,
                tempParams.withdrawName
            )
        } else
            api.getTotalWithdrawal(
                settings.referer,
                "Bearer ${settings.token}",
                settings.branchId,
                tempParams.withdrawTo,
                tempParams.withdrawFrom
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing pending subscriptions here stops results from being posted after the ViewModel
        // is gone.
        compositeDisposable.clear()
    }

}
