/*
 * Holds one role record, with Gson mapping the snake_case timestamp keys onto camelCase
 * properties.
 */
package uz.texnopos.modme.data.model

import com.google.gson.annotations.SerializedName

data class Role(
    @SerializedName("created_at")
val createdAt: String = "",
val id: Int = 0,
val name: String = "",
@SerializedName("updated_at")
val updatedAt: String = ""
)
