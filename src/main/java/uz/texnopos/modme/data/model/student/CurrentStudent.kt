package uz.texnopos.modme.data.model.student

import uz.texnopos.modme.data.model.group.Group

/**
 * One student as the profile screen reads it. Every property has a default, so Gson keeps these
 * values for keys absent from the JSON; date_of_birth keeps the JSON key as its name.
 */
data class CurrentStudent(
    val name: String? = null,
    val phone: String = "",
    val balance: Double = 0.0,
    val date_of_birth: String? = null,
    val photo: String? = null,
    val roles: List<Role>? = null,
    val branches: List<Branche>? = null,
    val groups: List<Group>? = null
)
