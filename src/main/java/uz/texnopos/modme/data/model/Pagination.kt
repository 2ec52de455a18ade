/*
 * Holds the page counters of a paged list response; Gson's SerializedName maps the snake_case JSON
 * keys, such as per_page, onto the camelCase properties.
 */
package uz.texnopos.modme.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every counter is a mutable Long that defaults to 0.
 */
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
    var lastPage: Long = 0,
)
