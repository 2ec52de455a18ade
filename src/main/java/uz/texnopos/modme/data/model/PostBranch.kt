/*
 * Pairs a branch id with an Int main value; neither field has a default.
 */
package uz.texnopos.modme.data.model

data class PostBranch(
    val id: Long,
    val main: Int
)
