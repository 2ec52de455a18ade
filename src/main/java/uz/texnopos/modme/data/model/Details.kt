/*
 * Mutable record of a branch, a date, a method and a comment; only the comment may be null.
 */
package uz.texnopos.modme.data.model

data class Details(
    var branch_id: Long = 0,
    var date: String = "",
    var method: String = "",
    var comment: String? = ""
)
