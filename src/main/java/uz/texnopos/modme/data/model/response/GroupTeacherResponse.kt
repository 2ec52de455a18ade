/*
 * Pairs two mutable Long values, id and owner, each defaulting to 0.
 */
package uz.texnopos.modme.data.model.response

data class GroupTeacherResponse(
    var id:Long = 0,
    var owner:Long = 0
)
