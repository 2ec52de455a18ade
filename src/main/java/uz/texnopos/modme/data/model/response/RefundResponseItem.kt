/*
 * Describes one refund entry with its credit and debit amounts, creator, editor, user, details and
 * timestamps.
 */
package uz.texnopos.modme.data.model.response

import uz.texnopos.modme.data.model.Creator
import uz.texnopos.modme.data.model.Details
import uz.texnopos.modme.data.model.Editor
import uz.texnopos.modme.data.model.User

/**
 * Every field is required and non-null, with no defaults.
 */
data class RefundResponseItem(
    val created_at: String,
    val creator: Creator,
    val credit: Int,
    val debit: Int,
    val details: Details,
    val editor: Editor,
    val id: Long,
    val updated_at: String,
    val user: User
)
