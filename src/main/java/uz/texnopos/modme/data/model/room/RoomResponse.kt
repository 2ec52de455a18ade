package uz.texnopos.modme.data.model.room

/**
 * A room of a branch; only id and name are read.
 */
data class RoomResponse(
    val id: Long = 0,
    val name: String = ""
)
