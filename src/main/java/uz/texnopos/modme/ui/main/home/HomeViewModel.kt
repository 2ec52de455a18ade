/*
 * Runs the home-screen student search and publishes its state: loading at once, then success with
 * the response, or error with the throwable's localized message. Each request sends the referer,
 * bearer token and branch id from settings. It runs on a new thread and delivers on the main
 * thread.
 */
package uz.texnopos.modme.ui.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.core.base.BaseViewModel
import uz.texnopos.modme.data.model.payment.StudentResponseMain
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class HomeViewModel(private val api: ApiInterface, private val settings: Settings) : BaseViewModel() {
    private val compositeDisposable = CompositeDisposable()

    private var mutableStudentSearchMain = MutableLiveData<Resource<StudentResponseMain>>()
    val studentSearchMain: LiveData<Resource<StudentResponseMain>> = mutableStudentSearchMain

    fun searchStudent(term: String) {
        mutableStudentSearchMain.value = Resource.loading()
        // Earlier searches are not cancelled, so when two overlap the one answering last sets the
        // final value.
        compositeDisposable.add(
            api.searchStudent(
                settings.referer,
                "Bearer ${settings.token}",
                "student",
                settings.branchId,
                term
            )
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
        // Disposes all pending requests so that no callback writes to the LiveData after clearing.
        compositeDisposable.clear()
    }
}
