package uz.texnopos.modme.core

/**
 * State of a request together with its result. data is a val, so callers can smart-cast it
 * after a null check.
 */
data class Resource<out T>(
    val status: ResourceState,
    val data: T?,
    val message: String?
) {
    companion object {
        fun <T> success(data: T): Resource<T> = Resource(ResourceState.SUCCESS, data, null)

        fun <T> error(msg: String?): Resource<T> = Resource(ResourceState.ERROR, null, msg)

        fun <T> loading(): Resource<T> = Resource(ResourceState.LOADING, null, null)
    }
}
