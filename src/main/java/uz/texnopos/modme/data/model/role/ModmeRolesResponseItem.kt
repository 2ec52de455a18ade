package uz.texnopos.modme.data.model.role

/**
 * id is a String because it is sent back as the user_type filter; Gson reads a JSON number into
 * it as its digits.
 */
data class ModmeRolesResponseItem(
    val id: String = "",
    val name: String = ""
)
