/*
 * Wraps a list of ContactsItem values in one immutable record.
 */
package uz.texnopos.modme.data.model.student

import uz.texnopos.modme.data.model.ContactsItem

data class StudentDatas(
    val contacts: List<ContactsItem>
)
