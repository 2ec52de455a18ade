package uz.texnopos.modme.core

/**
 * Like Resource, with one more state for a missing connection. The state has its own enum so
 * that ResourceState keeps exactly three values.
 */
data class ResourceInternet<out T>(
    val status: ResourceInternetState,
    val data: T?,
    val message: String?
) {
    companion object {
        fun <T> loading(): ResourceInternet<T> =
            ResourceInternet(ResourceInternetState.LOADING, null, null)

        fun <T> success(data: T): ResourceInternet<T> =
            ResourceInternet(ResourceInternetState.SUCCESS, data, null)

        fun <T> error(message: String): ResourceInternet<T> =
            ResourceInternet(ResourceInternetState.ERROR, null, message)

        fun <T> internetError(message: String): ResourceInternet<T> =
            ResourceInternet(ResourceInternetState.INTERNET_ERROR, null, message)
    }
}

enum class ResourceInternetState {
    LOADING,
    SUCCESS,
    ERROR,
    INTERNET_ERROR
}
