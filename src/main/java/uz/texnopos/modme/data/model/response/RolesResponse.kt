/*
 * Holds one role record with mutable fields, all defaulted, including a fresh Pivot.
 */
package uz.texnopos.modme.data.model.response

data class RolesResponse(
    var id: Long = 0,
    var name: String = "",
    var guard_name: String = "",
    var created_at: String = "",
    var updated_at: String = "",
    var pivot: Pivot = Pivot()
)
