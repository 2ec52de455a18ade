/*
 * Holds an id with integer owner and status codes; as a data class, equality compares all three.
 */
package uz.texnopos.modme.data.model.response

data class GroupAddStudentPostResponse(
    val id: Long,
    val owner: Int,
    val status: Int
)
