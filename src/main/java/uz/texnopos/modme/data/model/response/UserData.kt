/*
 * Contact list plus a debtor_check flag, defaulting to empty and false.
 */
package uz.texnopos.modme.data.model.response

data class UserData(
    var contacts: List<Contact> = listOf(),
    var debtor_check: Boolean = false
)
