package uz.texnopos.modme.data.model.group.response

/**
 * The user whose comment was saved; nothing reads it beyond success.
 */
data class AddStudentCommentResponse(
    val id: Long = 0,
    val comment: String? = null
)
