/*
 * Wraps one page of items of any type together with its paging counters.
 */
package uz.texnopos.modme.data.model.pagination

data class MainPaginationResponse<T>(
    val data: List<T>,
    val pagination: Pagination
)
