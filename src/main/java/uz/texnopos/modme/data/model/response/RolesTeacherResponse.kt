/*
 * Holds one role string, which is empty unless a value is given.
 */
package uz.texnopos.modme.data.model.response

data class RolesTeacherResponse(
    var role: String = ""
)
