/*
 * Wraps a list of contacts, which is empty by default.
 */
package uz.texnopos.modme.data.model

import uz.texnopos.modme.data.model.response.Contact

data class Datas(
    val contacts: List<Contact> = listOf()
)
