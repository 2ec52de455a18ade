/*
 * Tracks two student actions, a refund and a write-off, each as an observable state that goes to
 * loading first and then to success or error. The refund request runs as an RxJava stream on a new
 * thread and delivers its result on the main thread. Its subscription is kept in a composite
 * disposable that is cleared when the view model is cleared. The write-off runs as a coroutine on
 * the IO dispatcher and switches to the main dispatcher for every state update.
 */
package uz.texnopos.modme.ui.main.student.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.core.ResourceUnit
import uz.texnopos.modme.data.model.RefundPost
import uz.texnopos.modme.data.model.WriteOfPost
import uz.texnopos.modme.data.model.response.RefundResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class StudentDetailViewModel(
    private val api: ApiInterface,
    private val settings: Settings,
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    private var _refund = MutableLiveData<Resource<RefundResponse>>()
    val refund = _refund
    fun refund(postRefund: RefundPost) {
        // Loading is set synchronously before the request, so observers see it ahead of any
        // result.
        _refund.value = Resource.loading()
        compositeDisposable.add(
            api.refund(settings.referer, "Bearer ${settings.token}", postRefund)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isEmpty()) {
                        // An empty response still counts as success, but observers get a newly
                        // built RefundResponse instead of the received one.
                        _refund.value = Resource.success(RefundResponse())
                    } else _refund.value = Resource.success(response)
                }, {
                    _refund.value = Resource.error(it.localizedMessage)
                })
        )
    }

    private var _writeOf = MutableLiveData<ResourceUnit>()
    val writeOf: LiveData<ResourceUnit> = _writeOf
    fun writeOf(body: WriteOfPost, studentId: Long) {
        _writeOf.value = ResourceUnit.loading()
        viewModelScope.launch(Dispatchers.IO) { _writeOf(body, studentId) }
    }

    private suspend fun _writeOf(body: WriteOfPost, studentId: Long) {
        val response = try {
            api.writeOf(settings.referer, "Bearer ${settings.token}", studentId, body)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that clearing the view model stops the coroutine instead
            // of reporting it as an error.
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { _writeOf.value = ResourceUnit.error(e.localizedMessage.orEmpty()) }
            // Returning here keeps the success branch below from running after an error has been
            // posted.
            return
        }
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) _writeOf.value = ResourceUnit.success()
            else _writeOf.value = ResourceUnit.error(response.message())
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
