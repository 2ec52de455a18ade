/*
 * Paging counts; every field defaults to zero or an empty string, current_page included.
 */
package uz.texnopos.modme.data.model.response

data class Pagination(
    val count: Int = 0,
    val current_page: Int = 0,
    val last_page: Int = 0,
    val per_page: String = "",
    val total: Int = 0,
    val total_pages: Int = 0
)
