/*
 * One page of log entries, paired with its pagination data.
 */
package uz.texnopos.modme.data.model.response.log

import uz.texnopos.modme.data.model.response.Pagination

data class LogResponse(
    val data: List<LogData>,
    val pagination: Pagination
)
