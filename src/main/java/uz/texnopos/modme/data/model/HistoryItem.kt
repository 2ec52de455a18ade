/*
 * Holds one history entry; creator is the only field without a default.
 */
package uz.texnopos.modme.data.model

data class HistoryItem(
    val created_at: String = "",
    val creator: Creator?,
    val description: String = "",
    val id: Long = 0,
    val status: Int = 0,
    val user: User = User()
)
