/*
 * Holds a contacts list of untyped elements and a debtor_check flag.
 */
package uz.texnopos.modme.data.model.group.attendance

data class Datas(
    val contacts: List<Any>,
    val debtor_check: Boolean
)
