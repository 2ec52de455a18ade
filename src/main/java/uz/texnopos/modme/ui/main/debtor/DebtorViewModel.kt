/*
 * Loads the list of debtors and sends colour and comment edits for one debtor through the API,
 * exposing each request's state as a Resource in its own LiveData. Each public method first
 * publishes a loading state, runs the call on a new thread and delivers success or the error
 * message back on the main thread. Every call passes the stored referer and a Bearer header built
 * from the stored token. All subscriptions go into one CompositeDisposable that onCleared empties.
 */
package uz.texnopos.modme.ui.main.debtor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import uz.texnopos.modme.core.Resource
import uz.texnopos.modme.data.model.debtor.ColorEditResponse
import uz.texnopos.modme.data.model.debtor.DebtPost
import uz.texnopos.modme.data.model.debtor.UserDebtResponse
import uz.texnopos.modme.data.remote.ApiInterface
import uz.texnopos.modme.settings.Settings

class DebtorViewModel(
    private val api: ApiInterface,
    private val settings: Settings
) : ViewModel() {

    /**
     * Collects every request subscription so that clearing it in onCleared stops callbacks from
     * reaching a ViewModel that is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    private val mutableDebtorsList = MutableLiveData<Resource<List<UserDebtResponse>>>()
    val debtorsList: LiveData<Resource<List<UserDebtResponse>>> = mutableDebtorsList

    private val mutableColorEdit = MutableLiveData<Resource<ColorEditResponse>>()
    val colorEdit: LiveData<Resource<ColorEditResponse>> = mutableColorEdit

    private val mutableComment = MutableLiveData<Resource<ColorEditResponse>>()
    val comment: LiveData<Resource<ColorEditResponse>> = mutableComment


    fun getAllDebtors(body: DebtPost) {
        // Setting value directly requires the main thread, so this method must be called from it;
        // observers see loading before the request is made.
        mutableDebtorsList.value = Resource.loading()
        compositeDisposable.add(
            api.getAllDebtors(settings.referer, "Bearer ${settings.token}", settings.branchId, body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // observeOn moved this callback to the main thread, which is why value can be
                // assigned here rather than posted.
                mutableDebtorsList.value = Resource.success(it)
            },{
                // Any failure, including network errors, ends the request as an error carrying
                // only the throwable's localized message.
                mutableDebtorsList.value = Resource.error(it.localizedMessage)
            })
        )
    }

    fun colorEdit(userId: Long, body: UserDebtResponse) {
        mutableColorEdit.value = Resource.loading()
        compositeDisposable.add(
            api.editColor(settings.referer, "Bearer ${settings.token}", userId, body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableColorEdit.value = Resource.success(it)
            }, {
                mutableColorEdit.value = Resource.error(it.localizedMessage)
            })
        )
    }

    fun addComment(userId: Long, body: UserDebtResponse) {
        mutableComment.value = Resource.loading()
        compositeDisposable.add(
            api.addComment(settings.referer, "Bearer ${settings.token}", userId, body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableComment.value = Resource.success(it)
                }, {
                    mutableComment.value = Resource.error(it.localizedMessage)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes all pending requests but leaves the container reusable, unlike dispose.
        compositeDisposable.clear()
    }
}
