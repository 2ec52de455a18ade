/*
 * Holds an access token, its type and expires_in, read from snake_case keys, with no defaults.
 */
package uz.texnopos.modme.data.model

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("access_token")
val token: String,
@SerializedName("token_type")
val tokenType: String,
@SerializedName("expires_in")
val expiresIn: Int
)
