/*
 * Holds paging counters whose snake_case JSON keys are mapped through SerializedName. Every field
 * defaults to zero, so an instance can be built with no arguments and filled in afterwards.
 */
package uz.texnopos.modme.data.model.pagination

import com.google.gson.annotations.SerializedName

data class Pagination(
    var total: Long = 0,
    var count: Long = 0,
    @SerializedName("per_page")
    var perPage: Long = 0,
    @SerializedName("current_page")
    var currentPage: Long = 0,
    @SerializedName("total_pages")
    var totalPages: Long = 0,
    @SerializedName("last_page")
    var lastPage: Long = 0
)
