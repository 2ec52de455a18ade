/*
 * Holds one student record as a data class whose property names keep their snake_case keys; fields
 * typed Any can carry any value, so readers must check the type first.
 */
package uz.texnopos.modme.data.model.response.student

data class StudentAddGroupResponse(
    val balance: Double,
    val comment: Any,
    val company_id: Int,
    val created_at: String,
    val created_by: Int,
    val datas: Any,
    val date_of_birth: Any,
    val deleted_at: Any,
    val deleted_by: Any,
    val gender: String,
    val id: Int,
    val last_auth_at: Any,
    val last_refreshed_at: String,
    val name: String,
    val phone: String,
    val photo: String,
    val pivot: Pivot,
    val relation_degree: Int,
    val updated_at: String,
    val updated_by: Int
)
