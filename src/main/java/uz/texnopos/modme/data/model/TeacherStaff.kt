/*
 * Carries a staff member's profile as Gson reads it, mapping snake_case keys onto properties and
 * nesting lists of roles, branches, permissions, groups and teacher groups.
 */
package uz.texnopos.modme.data.model

import com.google.gson.annotations.SerializedName

import uz.texnopos.modme.data.model.group.GroupItem
import uz.texnopos.modme.data.model.response.GroupResponse

/**
 * Every property except teacherGroups has a default, so a Kotlin caller must pass that list; datas
 * is typed Any, so its contents go unchecked.
 */
data class TeacherStaff(
    var id: Long = 0,
    var name: String? = null,
    var gender: String? = null,
    @SerializedName("date_of_birth")
    var birthDate: String? = null,
    var phone: String = "",
    var photo: String? = null,
    var balance: Double = 0.0,
    var comment: String? = null,
    @SerializedName("created_at")
    var created: String = "",
    @SerializedName("updated_at")
    var updated: String = "",
    @SerializedName("company_id")
    var companyId: Long = 0,
    var datas: Any = Any(),
    val roles: List<Role> = mutableListOf(),
    val branches: List<Branch> = listOf(),
    val permissions: List<Permission> = mutableListOf(),
    val groups: List<GroupResponse> = mutableListOf(),
    @SerializedName("teacher_groups")
    val teacherGroups: List<GroupItem>
)
