/*
 * Fetches salary data from the API and publishes each request's state through its own LiveData.
 * Each of the three methods first sets its stream to loading, then runs the call on a new thread
 * with the referer and bearer token from Settings, and posts success or error back on the main
 * thread. Every subscription is added to one CompositeDisposable, which is cleared in onCleared,
 * so results that arrive after the ViewModel is cleared are not delivered. Calls on the same
 * stream can overlap, and whichever finishes last sets the final value.
 */
package uz.texnopos.modme.ui.main.finance.salary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.data.model.response.salary.AllSalaries
import uz.texnopos.modme.data.model.response.salary.SalaryPost
import uz.texnopos.modme.data.model.response.salary.SalaryResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class SalaryViewModel(private val api: ApiInterface, private val settings: Settings) : ViewModel() {
    /**
     * Holds every request subscription so that onCleared can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()

    private val mutableCalculateSalaries = MutableLiveData<Resource<SalaryResponse>>()
    val calculateSalaries: LiveData<Resource<SalaryResponse>> = mutableCalculateSalaries
    fun calculateSalaries(salaryPost: SalaryPost) {
        // This assigns value directly, which LiveData only allows on the main thread, so callers
        // must invoke this method from the main thread. Observers see loading before any result
        // arrives.
        mutableCalculateSalaries.value = Resource.loading()
        compositeDisposable.add(
            api.calculateSalaries(
                settings.referer,
                "Bearer ${settings.token}",
                salaryPost
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableCalculateSalaries.value = Resource.success(it)
                },
                    {
                        // The error text is the throwable's localizedMessage, which can be null,
                        // so observers should not assume a message is present.
                        mutableCalculateSalaries.value = Resource.error(it.localizedMessage)
                    })
        )
    }

    private val mutableCalculatedSalaries = MutableLiveData<Resource<AllSalaries>>()
    val calculatedSalaries: LiveData<Resource<AllSalaries>> = mutableCalculatedSalaries
    /**
     * The date strings are passed to the API unchanged. The branch always comes from Settings
     * rather than from the caller.
     */
    fun getCalculatedSalaries(dateFrom: String, dateTo: String) {
        mutableCalculatedSalaries.value = Resource.loading()
        compositeDisposable.add(
            api.getCalculatedSalaries(
                settings.referer,
                "Bearer ${settings.token}",
                settings.branchId,
                dateFrom,
                dateTo
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableCalculatedSalaries.value = Resource.success(it)
                },
                    {
                        mutableCalculatedSalaries.value = Resource.error(it.localizedMessage)
                    })
        )
    }

    private val mutableGetSalariesById = MutableLiveData<Resource<SalaryResponse>>()
    val getSalariesById: LiveData<Resource<SalaryResponse>> = mutableGetSalariesById
    /**
     * Shares its result type with calculateSalaries but publishes to a separate stream, so the two
     * screens' states do not overwrite each other.
     */
    fun getSalariesById(id: Long) {
        mutableGetSalariesById.value = Resource.loading()
        compositeDisposable.add(
            api.getSalariesById(
                settings.referer,
                "Bearer ${settings.token}",
                id
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableGetSalariesById.value = Resource.success(it)
                },
                    {
                        mutableGetSalariesById.value = Resource.error(it.localizedMessage)
                    })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // After clear, the success and error callbacks of pending requests no longer run, so the
        // LiveData keep their last value.
        compositeDisposable.clear()
    }
}
