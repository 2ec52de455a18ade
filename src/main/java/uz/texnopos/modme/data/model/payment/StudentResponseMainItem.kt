/*
 * Pairs a numeric id with a text value for one student entry.
 */
package uz.texnopos.modme.data.model.payment

data class StudentResponseMainItem(
    val id: Long,
    val text: String
)
