/*
 * Backs an expense screen with a paged expense list, a totals request, and add and delete actions.
 * Each action first posts a loading state to its own LiveData and later replaces it with success
 * or error. Totals and add run as RxJava streams held in a CompositeDisposable that onCleared
 * clears, while delete runs as a coroutine in viewModelScope. Filter values come from tempParams
 * and credentials from settings, both read when each request is built, so changes to them apply to
 * the next call.
 */
package uz.texnopos.modme.ui.main.finance.expense

import androidx.lifecycle.LiveData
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

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.core.ResourceUnit
import uz.texnopos.modme.data.model.response.expense.ExpensePost
import uz.texnopos.modme.data.model.response.expense.ExpenseResponse
import uz.texnopos.modme.data.model.response.expense.TotalExpensesResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings
import uz.texnopos.modme.settings.TempParams

class ExpenseViewModel(
    private val api: ApiInterface,
    private val settings: Settings,
    private val tempParams: TempParams
) : ViewModel() {
    /**
     * Holds only the Rx subscriptions from getTotalExpenses and addExpense; deleteExpense is not
     * tracked here because viewModelScope cancels it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The factory builds a fresh ExpensePagingClass each time paging is invalidated, and cachedIn
     * keeps loaded pages for new collectors until viewModelScope ends. pageSize is 1.
     */
    val flow: Flow<PagingData<ExpenseResponse>> =
        Pager(PagingConfig(pageSize = 1), pagingSourceFactory = {
            ExpensePagingClass(
                api,
                settings,
                tempParams
            )
        })
            .flow
            .cachedIn(viewModelScope)

    private val mutableTotalExpenses = MutableLiveData<Resource<TotalExpensesResponse>>()
    val totalExpenses: LiveData<Resource<TotalExpensesResponse>> = mutableTotalExpenses

    private val mutableAddExpense = MutableLiveData<Resource<ExpenseResponse>>()
    val addExpense: LiveData<Resource<ExpenseResponse>> = mutableAddExpense

    private val mutableDeleteExpense = MutableLiveData<ResourceUnit>()
    val deleteExpense: LiveData<ResourceUnit> = mutableDeleteExpense

    fun getTotalExpenses() {
        // Assigning value requires the main thread, so this method and the other public actions
        // must be called from it; the result callbacks are moved back there by observeOn.
        mutableTotalExpenses.value = Resource.loading()
        compositeDisposable.add(
            callApi().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableTotalExpenses.value = Resource.success(it)
                }, {
                    mutableTotalExpenses.value = Resource.error(it.localizedMessage)
                })
        )
    }

    // Picks the totals endpoint depending on which of the name and category filters are set
    private fun callApi(): Observable<TotalExpensesResponse> {
        // The name and category filters give four combinations, each with its own endpoint. For
        // example, a name of "rent" with no categories goes to getTotalExpensesSearchName. Every
        // branch passes the date range and branch id.
        return with(tempParams) {
            if (expenseName != "" && expenseCategories != "") {
                api.getTotalExpenses(
                    settings.referer,
                    "Bearer ${settings.token}",
                    settings.branchId,
                    expenseFrom,
                    expenseTo,
                    expenseName,
                    expenseCategories
                )
            } else if (expenseName != "" && expenseCategories == "") {
                api.getTotalExpensesSearchName(
                    settings.referer,
                    "Bearer ${settings.token}",
                    settings.branchId,
                    expenseFrom,
                    expenseTo,
                    expenseName
                )


            } else if (expenseName == "" && expenseCategories != "") {
                api.getTotalExpensesCategories(
                    settings.referer,
                    "Bearer ${settings.token}",
                    settings.branchId,
                    expenseFrom,
                    expenseTo,
                    expenseCategories
                )

            } else {
                api.getTotalExpensesWithoutParameters(
                    settings.referer,
                    "Bearer ${settings.token}",
                    settings.branchId,
                    expenseFrom,
                    expenseTo
                )
            }
        }

    }

    fun addExpense(expense: ExpensePost) {
        // A second call before the first finishes starts another subscription, and whichever
        // response arrives last is the value that remains.
        mutableAddExpense.value = Resource.loading()
        compositeDisposable.add(
            api.addExpense(settings.referer, "Bearer ${settings.token}", expense)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableAddExpense.value = Resource.success(it)
                }, {
                    mutableAddExpense.value = Resource.error(it.localizedMessage)
                })
        )
    }

    fun deleteExpense(id: Int) {
        mutableDeleteExpense.value = ResourceUnit.loading()
        // The request runs on the IO dispatcher, and _deleteExpense switches to Main only to post
        // the result.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _deleteExpense(id)
            } catch (e: Exception) {
                // Cancellation, for example when the ViewModel is cleared, is rethrown so it is
                // not reported as a failed delete.
                if (e is CancellationException) throw e
                withContext(Dispatchers.Main) {
                    // orEmpty is used because localizedMessage can be null, and ResourceUnit.error
                    // receives a non-null string here.
                    mutableDeleteExpense.value = ResourceUnit.error(e.localizedMessage.orEmpty())
                }
            }
        }

    }

    private suspend fun _deleteExpense(id: Int) {
        // An unsuccessful response is handled below through result.message(). An exception thrown
        // by this call skips that and reaches the catch in deleteExpense.
        val result = api.deleteExpense(settings.referer, "Bearer ${settings.token}", id)
        withContext(Dispatchers.Main) {
            if (result.isSuccessful) {
                mutableDeleteExpense.value = ResourceUnit.success()
            } else {
                mutableDeleteExpense.value = ResourceUnit.error(result.message())
            }
        }

    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the pending subscriptions, so their callbacks stop writing to LiveData
        // once the ViewModel is gone.
        compositeDisposable.clear()
    }
}
