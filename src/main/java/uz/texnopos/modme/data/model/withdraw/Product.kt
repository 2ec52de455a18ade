/*
 * Describes a lesson span: string dates, lesson count and ids, group id and an optional group.
 */
package uz.texnopos.modme.data.model.withdraw

data class Product(
    val from_date: String,
    val group: Group?,
    val group_id: Long,
    val lesson_count: Int,
    val lesson_ids: List<Int>,
    val number_of_lesson_days: Int,
    val to_date: String
)
