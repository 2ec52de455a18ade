/*
 * Wraps one page of archive entries with links, metadata and pagination.
 */
package uz.texnopos.modme.data.model.response

data class ArchiveResponse(
    val data: List<Data> = emptyList(),
    val links: Links = Links(),
    val meta: Meta = Meta(),
    val pagination: Pagination = Pagination()
)
