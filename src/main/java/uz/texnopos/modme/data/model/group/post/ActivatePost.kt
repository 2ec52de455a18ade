package uz.texnopos.modme.data.model.group.post

import com.google.gson.annotations.SerializedName

/**
 * Body of the activation request: the activation date (yyyy-MM-dd), the new member status (5,
 * active) and a comment.
 */
data class ActivatePost(
    @SerializedName("activated_at")
    val date: String,
    val status: Int,
    val comment: String
)
