/*
 * Holds one student record as a Gson-mapped data class, parsing nested branch, group and
 * student-data objects into their own types; @SerializedName links snake_case keys such as
 * branch_id to camelCase properties.
 */
package uz.texnopos.modme.data.model.response

import com.google.gson.annotations.SerializedName
import uz.texnopos.modme.data.model.PostBranch
import uz.texnopos.modme.data.model.student.StudentDatas

/**
 * Nullable types mark fields the JSON may omit or send as null; gender and password are var, so
 * they can be reassigned after parsing.
 */
data class StudentPostResponse(
    val name: String,
    var gender: String?,
    val phone: String,
    @SerializedName("user_type")
    val userType: String,
    @SerializedName("branch")
    val branch: PostBranch,
    @SerializedName("branch_id")
    val branchId: Long,
    @SerializedName("company_id")
    val companyId: Long,
    var password: String?,
    val group: GroupAddStudentPostResponse?,
    val datas: StudentDatas?,
    val comment: String?,
    @SerializedName("relation_degree")
    val relationDegree: Int,
    @SerializedName("date_of_birth")
    val dateOfBirth: String?,
    @SerializedName("created_date")
    val createdDate: String?
)
