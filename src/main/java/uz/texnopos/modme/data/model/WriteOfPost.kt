/*
 * Mutable holder pairing a text sum with a numeric user id.
 */
package uz.texnopos.modme.data.model

data class WriteOfPost(
    var sum: String = "",
    var user_id: Long = 0L
)
