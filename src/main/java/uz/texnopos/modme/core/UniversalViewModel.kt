package uz.texnopos.modme.core

import androidx.lifecycle.MutableLiveData

/**
 * A view model that reports loading, errors, a missing connection and a result through four
 * separate LiveData.
 */
interface UniversalViewModel<T> {
    val loadingLD: MutableLiveData<Boolean>
    val errorLD: MutableLiveData<String>
    val errorInternetLD: MutableLiveData<String>
    val successLD: MutableLiveData<T>
}
