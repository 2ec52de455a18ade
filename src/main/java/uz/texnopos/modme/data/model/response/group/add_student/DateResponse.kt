/*
 * Holds one created_date string, whose property name matches its JSON key directly.
 */
package uz.texnopos.modme.data.model.response.group.add_student

data class DateResponse(
    val created_date: String
)
