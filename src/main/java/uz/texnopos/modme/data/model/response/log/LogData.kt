/*
 * Decoded log entry whose snake_case property names are its JSON keys; creator, description and
 * user may be null.
 */
package uz.texnopos.modme.data.model.response.log

import uz.texnopos.modme.data.model.Creator
import uz.texnopos.modme.data.model.User

data class LogData(
    val created_at: String,
    val creator: Creator?,
    val description: String?,
    val id: Int,
    val status: Int,
    val user: User?
)
