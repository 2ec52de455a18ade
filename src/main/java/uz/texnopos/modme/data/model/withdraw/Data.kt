/*
 * Describes one entry: its credit and debit amounts, plus an optional creator, details and user.
 */
package uz.texnopos.modme.data.model.withdraw

data class Data(
    val created_at: String,
    val creator: Creator?,
    val credit: Double,
    val debit: Double,
    val details: Details?,
    val id: Long,
    val user: User?
)
