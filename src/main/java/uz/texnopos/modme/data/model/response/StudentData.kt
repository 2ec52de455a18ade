/*
 * Carries one debtor_check flag, which is null unless a value is given.
 */
package uz.texnopos.modme.data.model.response

data class StudentData(
    val debtor_check: Boolean? = null
)
