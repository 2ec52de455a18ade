/*
 * Wraps a list of salary records under the JSON key data.
 */
package uz.texnopos.modme.data.model.response.salary

data class AllSalaries(
    val data: List<SalaryResponse>
)
