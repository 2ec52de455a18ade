/*
 * Holds one mutable debtor_check flag, which defaults to null when not given.
 */
package uz.texnopos.modme.data.model.debtor

data class Datas(
    var debtor_check: Boolean? = null
)
