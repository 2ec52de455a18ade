/*
 * Fetches a teacher's salary through the API and publishes it to the fragment as a Resource in
 * LiveData. getTeachersSalary emits loading at once and runs the call on a new thread. On the main
 * thread it then posts either success with the SalaryElement or an error with the exception's
 * message. Subscriptions are collected in compositeDisposable, which onCleared clears.
 */
package uz.texnopos.modme.ui.main.teacher.detail.salary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.data.model.response.salary.SalaryElement
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class TeacherSalaryViewModel(
    private val api: ApiInterface,
    private val settings: Settings
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    private val mutableTeachersSalary: MutableLiveData<Resource<SalaryElement>> =
        MutableLiveData()
    val teachersSalary: LiveData<Resource<SalaryElement>>
        get() = mutableTeachersSalary


    fun getTeachersSalary(id: Long) {
        // This value is set synchronously, so the caller must be on the main thread, and observers
        // see LOADING before any result.
        mutableTeachersSalary.value = Resource.loading()

        compositeDisposable.add(
            api.getTeachersSalary(
                settings.referer,
                "Bearer " + settings.token,
                id
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mutableTeachersSalary.value = Resource.success(it)
                    },
                    {
                        mutableTeachersSalary.value = Resource.error(
                            it.localizedMessage
                        )
                    }
                )
        )
    }

    override fun onCleared() {
        // Disposing the pending requests here stops their callbacks from writing to the LiveData
        // after the ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }
}
