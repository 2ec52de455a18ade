/*
 * Carries branch_id, user_id and a String sum; none of the three has a default value.
 */
package uz.texnopos.modme.data.model

data class RefundPost(
    var branch_id: Long,
    var sum: String,
    var user_id: Long
)
