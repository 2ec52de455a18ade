/*
 * Wraps a list of Contact entries in one contacts field.
 */
package uz.texnopos.modme.data.model.response

data class Datas(
    val contacts: List<Contact>
)
