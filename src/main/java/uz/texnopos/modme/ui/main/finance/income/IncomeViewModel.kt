/*
 * Loads the income screen's data into LiveData: totals, profit, student balances and a paged list
 * of income rows. Each loader first posts Resource.loading, runs its request on a new thread and
 * delivers Resource.success or Resource.error on the main thread. Every request reads credentials
 * from settings and filters from tempParams when it is called, so callers must update tempParams
 * before calling a loader to apply new filters. All Rx subscriptions share compositeDisposable,
 * which onCleared clears. The paging flow is cached in viewModelScope so it survives collector
 * restarts while the ViewModel lives.
 */
package uz.texnopos.modme.ui.main.finance.income

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.data.model.response.DataIncomeResponse
import uz.texnopos.modme.data.model.response.ProfitResponse
import uz.texnopos.modme.data.model.response.StudentBalanceResponse
import uz.texnopos.modme.data.model.response.TotalResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.data.remote.FastApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams

class IncomeViewModel(
    private val api: ApiInterface,
    private val fastApi: FastApiInterface,
    private val settings: Settings,
    private val tempParams: TempParams
) : ViewModel() {
    /**
     * Collects the subscriptions of getAllBalance, getAllProfit and getAllStudentBalance, so that
     * onCleared can dispose any that are still running.
     */
    private val compositeDisposable = CompositeDisposable()
    //========================================= balance ========================================//
    private var mutableBalance = MutableLiveData<Resource<TotalResponse>>()
    /**
     * Refers to the same object as mutableBalance, so observers receive every state that
     * getAllBalance sets.
     */
    val balance: MutableLiveData<Resource<TotalResponse>> = mutableBalance

    /**
     * The argument order follows getTotal's parameters, with incomeTo passed before incomeFrom,
     * then name, details and debit.
     */
    fun getAllBalance() {
        // Set synchronously before the request starts, so observers see loading first. Setting
        // value directly requires that this method be called on the main thread.
        mutableBalance.value = Resource.loading()
        compositeDisposable.add(
            api.getTotal(
                settings.referer,
                "Bearer ${settings.token}",
                settings.branchId,
                tempParams.incomeTo,
                tempParams.incomeFrom,
                tempParams.incomeName,
                tempParams.incomeDetails,
                tempParams.incomeDebit
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread because of observeOn, which is why value can be
                    // assigned here rather than using postValue.
                    mutableBalance.value = Resource.success(data = it)
                }, {
                    // Throwable.localizedMessage can be null, and that null is passed into the
                    // error Resource unchanged.
                    mutableBalance.value = Resource.error(it.localizedMessage)

                })
        )
    }
//========================================= profit ========================================//

    private var mutableProfit = MutableLiveData<Resource<ProfitResponse>>()
    val profit: MutableLiveData<Resource<ProfitResponse>> = mutableProfit

    /**
     * Endpoint selection is left to checkFun, so this method handles only the loading, success and
     * error states.
     */
    fun getAllProfit() {
        // Each call restarts the state at loading. An earlier request that is still running can
        // still deliver its result afterwards.
        mutableProfit.value = Resource.loading()
        compositeDisposable.add(
            checkFun()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableProfit.value =
                        Resource.success(
                            data = it
                        )
                }, {
                    mutableProfit.value = Resource.error(
                        it.localizedMessage
                    )

                })
        )
    }

    // Picks the profit endpoint matching which of the name, debit and details filters are set
    private fun checkFun(): Observable<ProfitResponse> {

        // A filter counts as unset only when it is exactly the empty string, so whitespace counts
        // as set. The seven explicit branches cover every combination of the three filters except
        // all set, which falls to the else.
        return if (tempParams.incomeName == "" && tempParams.incomeDebit == "" && tempParams.incomeDetails == "") {
            api.getProfitWithoutParameters(
                settings.referer,
                "Bearer ${settings.token}",
                settings.branchId,
                tempParams.incomeTo,
                tempParams.incomeFrom
            )

        } else if (tempParams.incomeName != "" && tempParams.incomeDebit == "" && tempParams.incomeDetails == "") {
            // Only the name is set. For example, name "A" with empty debit and details lands here.
            api.getProfitName(
                settings.referer,
                "Bearer ${settings.token}",
                settings.branchId,
                tempParams.incomeTo,
                tempParams.incomeFrom,
                tempParams.incomeName
            )

        } else if (tempParams.incomeName != "" && tempParams.incomeDebit != "" && tempParams.incomeDetails == "") {
            // Name and debit are set and details is empty.
            api.getProfitNameDebit(
                settings.referer,
                "Bearer ${settings.token}",
                settings.branchId,
                tempParams.incomeTo,
                tempParams.incomeFrom,
                tempParams.incomeName,
                tempParams.incomeDebit
            )


        } else if (tempParams.incomeName != "" && tempParams.incomeDebit == "" && tempParams.incomeDetails != "") {
            // Name and details are set and debit is empty. For example, name "A", debit "" and
            // details "x" fails the two branches above on the details check and matches here.
            api.getProfitNameDetailsMethod(
                settings.referer,
                "Bearer ${settings.token}",
                settings.branchId,
                tempParams.incomeTo,
                tempParams.incomeFrom,
                tempParams.incomeName,
                tempParams.incomeDetails
            )
        } else if (tempParams.incomeName == "" && tempParams.incomeDebit != "" && tempParams.incomeDetails == "") {
            // Only debit is set.
            api.getProfitDebit(
                settings.referer,
                "Bearer ${settings.token}",
                settings.branchId,
                tempParams.incomeTo,
                tempParams.incomeFrom,
                tempParams.incomeDebit
            )
        } else if (tempParams.incomeName == "" && tempParams.incomeDebit != "" && tempParams.incomeDetails != "") {
            // Details is passed before debit here, unlike getProfitNameDebit, where the name comes
            // first and debit last.
            api.getProfitDetailsMethodDebit(
                settings.referer,
                "Bearer ${settings.token}",
                settings.branchId,
                tempParams.incomeTo,
                tempParams.incomeFrom,
                tempParams.incomeDetails,
                tempParams.incomeDebit
            )
        } else if (tempParams.incomeName == "" && tempParams.incomeDebit == "" && tempParams.incomeDetails != "") {
            // Only details is set.
            api.getProfitDetailsMethod(
                settings.referer,
                "Bearer ${settings.token}",
                settings.branchId,
                tempParams.incomeTo,
                tempParams.incomeFrom,
                tempParams.incomeDetails
            )
        } else {
            // Reached only when name, debit and details are all non-empty, so every filter is
            // sent.
            api.getProfit(
                settings.referer,
                "Bearer ${settings.token}",
                settings.branchId,
                tempParams.incomeTo,
                tempParams.incomeFrom,
                tempParams.incomeName,
                tempParams.incomeDetails,
                tempParams.incomeDebit
            )
        }
    }

    //========================================= pagination ========================================//
    val flow: Flow<PagingData<DataIncomeResponse>> =
        Pager(PagingConfig(pageSize = 1), pagingSourceFactory = {
            IncomePagingClass(api = api, settings = settings, tempParams = tempParams)
        }).flow.cachedIn(viewModelScope)
    //========================================= balance students ========================================//
    private var mutableBalanceStudent = MutableLiveData<Resource<StudentBalanceResponse>>()
    /**
     * Refers to the same object as mutableBalanceStudent.
     */
    val balanceStudent: MutableLiveData<Resource<StudentBalanceResponse>> = mutableBalanceStudent

    /**
     * Sends companyId and branchId from settings and ignores all of the tempParams filters. Unlike
     * the other loaders, it calls fastApi.
     */
    fun getAllStudentBalance(){
        mutableBalanceStudent.value = Resource.loading()
        compositeDisposable.add(
            fastApi.getStudentBalance(
                settings.referer,
                "Bearer ${settings.token}",
                settings.companyId,
                settings.branchId
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Delivered on the main thread, which is the same threading rule as the other
                    // loaders.
                    mutableBalanceStudent.value = Resource.success(data = it)
                },{
                    // As in the other loaders, the message stored in the error Resource may be
                    // null.
                    mutableBalanceStudent.value = Resource.error(it.localizedMessage)

                })
        )
    }


    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription, so no callback updates the LiveData after the ViewModel is
        // gone. The paging flow is cancelled separately with viewModelScope.
        compositeDisposable.clear()
    }
}
