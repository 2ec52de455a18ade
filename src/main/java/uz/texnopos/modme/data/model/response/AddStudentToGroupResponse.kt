/*
 * Mirrors one person record with balance, contact, audit, gender and pivot data. Property names
 * match the snake_case keys as they stand, and the Any-typed fields take whatever value arrives.
 */
package uz.texnopos.modme.data.model.response

data class AddStudentToGroupResponse(
    val balance: Long,
    val comment: String,
    val company_id: Long,
    val created_at: String,
    val created_by: Long,
    val datas: Datas,
    val date_of_birth: Any,
    val deleted_at: Any,
    val deleted_by: Any,
    val gender: String,
    val id: Long,
    val last_auth_at: Any,
    val last_refreshed_at: Any,
    val name: String,
    val phone: String,
    val photo: String,
    val pivot: Pivot,
    val relation_degree: Int,
    val updated_at: String,
    val updated_by: Int
)
