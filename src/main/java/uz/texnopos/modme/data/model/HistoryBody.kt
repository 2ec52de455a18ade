/*
 * History entry for a user, with an optional creator, a status, a description and a creation time.
 */
package uz.texnopos.modme.data.model

import com.google.gson.annotations.SerializedName
import uz.texnopos.modme.data.model.response.TeacherResponse

/**
 * id, user and creator have no defaults, so callers must pass them; only creator may be null.
 */
data class HistoryBody(
    val id: Long,
    var user: TeacherResponse,
    var status: Int = 0,
    var description: String = "",
    @SerializedName("created_at")
    var createdAt: String = "",
    var creator: TeacherResponse?
)
