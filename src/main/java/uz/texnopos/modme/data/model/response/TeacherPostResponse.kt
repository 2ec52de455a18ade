/*
 * Teacher data class in which only name and datas must be passed; every other property defaults to
 * null, an empty string or list, zero, or a new BranchTeacherResponse.
 */
package uz.texnopos.modme.data.model.response

data class TeacherPostResponse(
    var name: String,
    var gender: String? = null,
    var date_of_birth: String? = null,
    var phone: String = "",
    var user_type: String = "",
    var branch_id: Long = 0L,
    var company_id: Long = 0L,
    var branch: BranchTeacherResponse = BranchTeacherResponse(),
    var roles: List<String> = listOf(),
    var password: String? = null,
    var datas: List<DatasTeacherResponse>
)
