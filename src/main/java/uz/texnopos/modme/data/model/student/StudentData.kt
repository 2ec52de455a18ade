/*
 * Mutable student summary; every field has a default, so it can be built empty and filled in
 * later.
 */
package uz.texnopos.modme.data.model.student

data class StudentData(
    var id: Long = 0,
    var name: String? = "",
    var is_debtor: Boolean =false,
    var phone: String = "",
    var balance: Double = 0.0
)
