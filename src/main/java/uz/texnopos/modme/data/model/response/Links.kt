/*
 * Holds four link strings, where prev alone may be null and the other three default to empty
 * strings.
 */
package uz.texnopos.modme.data.model.response

data class Links(
    val first: String = "",
    val last: String = "",
    val next: String = "",
    val prev: String? = null
)
