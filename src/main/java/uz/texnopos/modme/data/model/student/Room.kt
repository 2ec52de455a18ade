package uz.texnopos.modme.data.model.student

/**
 * A room of a student's group; the same class as room.RoomResponse.
 */
typealias Room = uz.texnopos.modme.data.model.room.RoomResponse
