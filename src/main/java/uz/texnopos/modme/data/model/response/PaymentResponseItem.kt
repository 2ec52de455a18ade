/*
 * One payment record: credit and debit amounts, timestamps kept as text, and nested creator,
 * editor, user and details objects.
 */
package uz.texnopos.modme.data.model.response

import uz.texnopos.modme.data.model.Creator
import uz.texnopos.modme.data.model.Details
import uz.texnopos.modme.data.model.Editor
import uz.texnopos.modme.data.model.User

/**
 * Every parameter has a default, so the class also builds with no arguments.
 */
data class PaymentResponseItem(
    val created_at: String = "",
    val creator: Creator = Creator(),
    val credit: Double = 0.0,
    val debit: Double = 0.0,
    val details: Details = Details(),
    val editor: Editor = Editor(),
    val id: Long = 0,
    val updated_at: String = "",
    val user: User = User()
)
