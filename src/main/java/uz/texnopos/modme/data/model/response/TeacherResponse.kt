/*
 * Teacher summary with a default for every property; Gson reads the JSON key number_of_groups into
 * numberOfGroups.
 */
package uz.texnopos.modme.data.model.response

import com.google.gson.annotations.SerializedName
import uz.texnopos.modme.data.model.Role

data class TeacherResponse(
    var id: Long = 0,
    var name: String? = "",
    var phone: String = "",
    val roles: List<Role> = emptyList(),
    @SerializedName("number_of_groups")
    var numberOfGroups: Int? = 0
)
