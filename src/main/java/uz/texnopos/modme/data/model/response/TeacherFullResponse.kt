/*
 * Holds a teacher's full profile, including nested role and data lists.
 */
package uz.texnopos.modme.data.model.response

/**
 * Property names keep snake_case keys such as date_of_birth, so name-based mapping needs no
 * annotations; roles and datas have no defaults and must always be passed.
 */
data class TeacherFullResponse(
    var name: String,
    var gender: String? = null,
    var date_of_birth: String,
    var phone: String,
    var comment: String = "",
    var user_type: String,
    var relation_degree: Int = 0,
    var photo: String = "",
    var created_by: Int = 0,
    var updated_by: Int = 0,
    var updated_at: String = "",
    var created_at: String = "",
    var id: Long = 0,
    var roles: List<RolesResponse>,
    var datas: List<DatasTeacherResponse>
)
