/*
 * Immutable value pairing a logo string with a name; both required.
 */
package uz.texnopos.modme.data.model.company

data class CompanyResponse(
    val logo: String,
    val name: String
)
