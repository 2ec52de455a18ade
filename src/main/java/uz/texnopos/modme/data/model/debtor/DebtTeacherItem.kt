/*
 * Immutable id, name and phone; none has a default value.
 */
package uz.texnopos.modme.data.model.debtor

data class DebtTeacherItem(
    val id: Int,
    val name: String,
    val phone: String
)
