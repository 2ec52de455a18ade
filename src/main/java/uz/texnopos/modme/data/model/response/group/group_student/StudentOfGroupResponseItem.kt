/*
 * Holds one student's entry in a group's student list, read from JSON. Gson's SerializedName maps
 * the snake_case keys onto the camelCase properties. Fields typed with `?` may hold null, and the
 * rest start with empty or zero defaults.
 */
package uz.texnopos.modme.data.model.response.group.group_student

import com.google.gson.annotations.SerializedName
import uz.texnopos.modme.data.model.response.student.FreezeDetail

/**
 * is_debtor needs no SerializedName because its property name already matches its JSON key.
 */
data class StudentOfGroupResponseItem(
    val id: Long,
    var name: String? = "",
    var phone: String = "",
    var photo: String = "",
    var comment: String = "",
    var status: Int = 0,
    @SerializedName("added_at")
    var addedAt: String = "",
    @SerializedName("activated_at")
    var activatedAt: String? = null,
    var balance: Double = 0.0,
    @SerializedName("exception_sum")
    var exceptionSum: Double? = null,
    var exception: uz.texnopos.modme.data.model.Exception? = null,
    @SerializedName("freeze_details")
    var freezeDetails: FreezeDetail? = null,
    var is_debtor: Boolean = false
)
