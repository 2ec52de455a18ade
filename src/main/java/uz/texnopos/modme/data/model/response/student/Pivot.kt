/*
 * Links one user to one group with an integer status; each other field is typed Any, non-nullable
 * and has no default.
 */
package uz.texnopos.modme.data.model.response.student

data class Pivot(
    val comment: Any,
    val exception_sum: Any,
    val exception_sum_reason: Any,
    val exception_sum_start_date: Any,
    val freeze_details: Any,
    val group_id: Int,
    val missed_lessons: Any,
    val status: Int,
    val user_id: Int
)
