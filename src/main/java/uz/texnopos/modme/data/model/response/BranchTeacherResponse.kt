/*
 * Pairs an id with a main value, both zero by default.
 */
package uz.texnopos.modme.data.model.response

data class BranchTeacherResponse(
    var id: Long = 0,
    var main: Int = 0
)
