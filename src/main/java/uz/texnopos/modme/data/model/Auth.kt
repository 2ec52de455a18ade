/*
 * Sealed states of a request: empty, loading, success, error or network failure.
 */
package uz.texnopos.modme.data.model

sealed class Auth {
    object Empty : Auth()
    object Loading : Auth()
    data class SuccessData<T>(val data : T) : Auth()
    data class ErrorMessage(val error :  String) : Auth()
    data class NetworkError(val msg :  String?) : Auth()
}
