/*
 * Holds a named permission; Gson reads the created_at and updated_at keys into created and
 * updated.
 */
package uz.texnopos.modme.data.model

import com.google.gson.annotations.SerializedName

data class Permission(
    var id: Long = 0,
    var name: String = "",
    @SerializedName("created_at")
    var created: String = "",
    @SerializedName("updated_at")
    var updated: String = "",
)
