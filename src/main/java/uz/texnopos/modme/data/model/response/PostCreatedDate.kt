/*
 * Wraps one mutable date string; it has no default, so every caller must supply it.
 */
package uz.texnopos.modme.data.model.response

data class PostCreatedDate(
    var createdDate: String
)
