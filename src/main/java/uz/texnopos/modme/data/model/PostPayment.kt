/*
 * Collects payment fields; sum and date are kept as strings, and groupId stays null unless set.
 */
package uz.texnopos.modme.data.model

data class PostPayment(
    var branch_id: Long = 0,
    var user_id: Long = 0,
    var method: String = "",
    var sum: String = "",
    var date: String = "",
    var comment: String = "",
    var groupId: Long? = null
)
