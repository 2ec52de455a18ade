package uz.texnopos.modme.data.model

/**
 * The logout reply; message is shown to the user.
 */
data class LogoutResponse(
    val message: String = ""
)
