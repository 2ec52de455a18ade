package uz.texnopos.modme.data.model

/**
 * One contact of a user: type is phone, parent, telegram, address or passport, and value is what
 * was typed for it.
 */
data class ContactsItem(
    val type: String = "",
    val value: String = ""
)
