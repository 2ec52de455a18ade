/*
 * Pairs a room name with its branch id, read from JSON key branch_id.
 */
package uz.texnopos.modme.data.model.response

import com.google.gson.annotations.SerializedName

data class RoomPostResponse(
    @SerializedName("branch_id")
    val branchId: Long,
    val name: String
)
