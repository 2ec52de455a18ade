/*
 * Describes one student record as Gson reads it from a JSON response, pairing snake_case keys with
 * camelCase properties through SerializedName and holding nested branches, groups, roles and
 * permissions as lists.
 */
package uz.texnopos.modme.data.model.response

import com.google.gson.annotations.SerializedName
import uz.texnopos.modme.data.model.Branch
import uz.texnopos.modme.data.model.Datas
import uz.texnopos.modme.data.model.Permission
import uz.texnopos.modme.data.model.Role
import uz.texnopos.modme.data.model.group.Group

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a key
 * absent from the JSON keeps its default, such as 0.0 for balance or an empty list for groups. The
 * updatedAt value is read from either the updated_at or the update_at key.
 */
data class CurrentStudentResponse(
    val id: Long = 0,
    var name: String = "",
    var phone: String = "",
    @SerializedName("is_debtor") var isDebtor: Boolean = false,
    @SerializedName("number_of_groups") var numberOfGroups: Int = 0,
    var balance: Double = 0.0,
    val branches: List<Branch> = arrayListOf(),
    val comment: String? = null,
    @SerializedName("company_id") val companyId: Long = 0,
    @SerializedName("created_at") val created_at: String = "",
    val datas: Datas = Datas(),
    @SerializedName("date_of_birth") val dateOfBirth: String? = null,
    val gender: String = "",
    val groups: List<Group> = arrayListOf(),
    val permissions: List<Permission> = arrayListOf(),
    val photo: String = "",
    val roles: List<Role> = arrayListOf(),
    @SerializedName("teacher_groups") val teacherGroups: List<Any> = arrayListOf(),
    @SerializedName(value = "updated_at", alternate = ["update_at"]) val updatedAt: String = ""
)
