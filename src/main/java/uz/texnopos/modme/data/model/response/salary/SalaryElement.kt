/*
 * A sum tied to an optional teacher, with its SalaryDetail breakdown.
 */
package uz.texnopos.modme.data.model.response.salary

data class SalaryElement(
    val id: Int,
    val sum: Double,
    val teacher: SalaryExtension?,
    val details: List<SalaryDetail>
)
