/*
 * Id and nullable name, reused for teacher, student, group and generatedBy references.
 */
package uz.texnopos.modme.data.model.response.salary

data class SalaryExtension(
    val id: Int,
    val name: String?
)
