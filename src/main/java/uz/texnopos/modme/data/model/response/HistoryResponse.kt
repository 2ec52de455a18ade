/*
 * Wraps one page of HistoryBody entries together with the Pagination data that came with them.
 */
package uz.texnopos.modme.data.model.response

import uz.texnopos.modme.data.model.HistoryBody
import uz.texnopos.modme.data.model.Pagination

data class HistoryResponse(
    val data: List<HistoryBody>,
    val pagination: Pagination
)
