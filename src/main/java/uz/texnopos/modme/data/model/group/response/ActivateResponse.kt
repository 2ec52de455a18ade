package uz.texnopos.modme.data.model.group.response

/**
 * result is the text shown to the user after an activation.
 */
data class ActivateResponse(
    val result: String? = null
)
