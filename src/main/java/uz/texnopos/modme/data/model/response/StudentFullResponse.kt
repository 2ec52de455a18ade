/*
 * Models a full student record. Gson maps its snake_case JSON keys, such as date_of_birth and
 * company_id, to camelCase properties, and roles lists the student's Role entries.
 */
package uz.texnopos.modme.data.model.response

import com.google.gson.annotations.SerializedName
import uz.texnopos.modme.data.model.Role

/**
 * Properties declared var, such as gender, comment, updatedBy and updatedAt, can be reassigned
 * after parsing, while val properties keep their parsed values.
 */
data class StudentFullResponse(
    val name: String,
    var gender: String? = null,
    @SerializedName("date_of_birth")
    var dateOfBirth: String? = null,
    val phone: String,
    var comment: String? = null,
    @SerializedName("company_id")
    val companyId: Int,
    @SerializedName("relation_degree")
    var relationDegree: Int = 0,
    var photo: String = "",
    @SerializedName("created_by")
    val createdBy: Int,
    @SerializedName("updated_by")
    var updatedBy: Int,
    @SerializedName("updated_at")
    var updatedAt: String,
    @SerializedName("created_at")
    val createdAt: String,
    val id: Long,
    val roles : List<Role>
)
