package uz.texnopos.modme.data.model

/**
 * The error body of a failed login. Inside this package the simple name Error resolves to this
 * class rather than kotlin.Error.
 */
data class Error(
    val error: String = ""
)
