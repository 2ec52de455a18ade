/*
 * Pairs a teacher id with an owner id, both defaulting to zero.
 */
package uz.texnopos.modme.data.model

data class Teacher(
    var id: Long = 0,
    var owner: Long = 0
)
