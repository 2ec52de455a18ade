/*
 * Looks up a company by subdomain through the API and publishes the outcome as a Resource that
 * moves from loading to success or error. The view observes company, calls getCompany, and reads
 * the result on the main thread. The subscription is held until the ViewModel is cleared.
 */
package uz.texnopos.modme.ui.url

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.data.model.company.CompanyResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class CompanyViewModel(
    private val api: ApiInterface,
    val settings: Settings
) : ViewModel() {
    /**
     * Only this class writes the mutable holder, and observers see it through the read-only
     * company property.
     */
    private val mutableCompany = MutableLiveData<Resource<CompanyResponse>>()
    val company: LiveData<Resource<CompanyResponse>> = mutableCompany

    private val compositeDisposable = CompositeDisposable()

    fun getCompany(
        subDomen: String
    ) {
        // Loading is set synchronously before the request starts, so observers show progress at
        // once.
        mutableCompany.value = Resource.loading()
        // The request runs on a new thread and its result is delivered on the main thread, which
        // is why setting value instead of postValue is allowed in both callbacks.
        compositeDisposable.add(
            api.getCompany(
                settings.referer,
                "Bearer ${settings.token}",
                subDomen
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { ee ->
                        mutableCompany.value = Resource.success(ee)
                    },
                    {
                        // Any failure becomes an error Resource that carries the throwable's
                        // localized message, which may be null.
                        mutableCompany.value = Resource.error(it.localizedMessage)
                    }
                )
        )
    }

    override fun onCleared() {
        // Disposing here cancels an in-flight request, so its callbacks cannot write to LiveData
        // after the ViewModel is gone.
        compositeDisposable.dispose()
        super.onCleared()
    }


}
