/*
 * Holds a phone, a password and a relation degree; all three are required constructor arguments.
 */
package uz.texnopos.modme.data.model

data class PostUser(
    val phone: String,
    val password: String,
    val relation_degree: Int
)
