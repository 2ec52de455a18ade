/*
 * Color record whose enabled flag is mutable and starts false.
 */
package uz.texnopos.modme.data.model.debtor

data class Color(
    val id: Int,
    val name: String,
    var enabled: Boolean = false
)
