/*
 * Pairs one page of Data items with the Pagination that describes it.
 */
package uz.texnopos.modme.data.model.response.student

import uz.texnopos.modme.data.model.Pagination

data class StudentResponse(
    val data: List<Data>,
    val pagination: Pagination
)
