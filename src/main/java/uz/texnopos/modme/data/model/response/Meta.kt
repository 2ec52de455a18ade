/*
 * Paging figures, each with a default value; per_page is held as text, unlike the other counts.
 */
package uz.texnopos.modme.data.model.response

data class Meta(
    val current_page: Int = 1,
    val from: Int = 0,
    val last_page: Int = 0,
    val path: String = "",
    val per_page: String = "",
    val to: Int = 0,
    val total: Int = 0
)
