/*
 * Company record for Gson, where annotated fields map snake_case JSON keys and every field has a
 * default, so a no-argument constructor exists.
 */
package uz.texnopos.modme.data.model

import com.google.gson.annotations.SerializedName

data class Company(
    var about: Any = Any(),
    var id: Long = 0,
    var name: String = "",
    var subdomain: String = "",
    var logo: String = "",
    var phone: String = "",
    @SerializedName("lessons_per_month")
    var lessonsPerMonth: Int = 0,
    @SerializedName("number_of_lessons_status")
    var numberOfLessonsStatus: Int = 0,
    @SerializedName("balance_mode")
    var balanceMode: Int = 0
)
