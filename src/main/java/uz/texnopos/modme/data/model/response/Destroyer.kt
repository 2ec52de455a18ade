/*
 * Holds one record with an id, name, phone, group count and a list of Role values.
 */
package uz.texnopos.modme.data.model.response

import uz.texnopos.modme.data.model.Role

data class Destroyer(
	val id: Long,
	val name: String,
	val number_of_groups: Int,
	val phone: String,
	val roles: List<Role>
)
