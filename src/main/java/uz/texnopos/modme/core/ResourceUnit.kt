package uz.texnopos.modme.core

/**
 * State of a request whose successful result carries no data.
 */
data class ResourceUnit(
    val status: ResourceState,
    val message: String?
) {
    companion object {
        fun success(): ResourceUnit = ResourceUnit(ResourceState.SUCCESS, null)

        fun error(msg: String?): ResourceUnit = ResourceUnit(ResourceState.ERROR, msg)

        fun loading(): ResourceUnit = ResourceUnit(ResourceState.LOADING, null)
    }
}
