/*
 * Mutable model_id, role_id and model_type, defaulting to zero and an empty string.
 */
package uz.texnopos.modme.data.model.response

data class Pivot(
    var model_id: Long = 0L,
    var role_id: Long = 0L,
    var model_type: String = ""
)
