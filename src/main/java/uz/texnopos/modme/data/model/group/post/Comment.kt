package uz.texnopos.modme.data.model.group.post

/**
 * Body of the student comment request.
 */
data class Comment(
    val comment: String? = null
)
