/*
 * Holds one course record in a data class whose every property has a default, so it can be built
 * with no arguments, with nested company, creator and editor objects.
 */
package uz.texnopos.modme.data.model.response

import uz.texnopos.modme.data.model.Company
import uz.texnopos.modme.data.model.Creator
import uz.texnopos.modme.data.model.Editor

/**
 * Only the last three properties are nullable, and lessons_per_module alone starts as null.
 */
data class CurrentCourseResponse(
    var company: Company = Company(),
    var created_at: String = "",
    var creator: Creator = Creator(),
    var description: Any = Any(),
    var editor: Editor = Editor(),
    var id: Long = 0,
    var image: String = "",
    var name: String = "",
    var parent: Any = Any(),
    var price: Double = 0.0,
    var students_number: Int = 0,
    var type: Int = 0,
    var updated_at: String = "",
    var lesson_duration: String? = "",
    var course_duration: Int? = 0,
    var lessons_per_module: Int? = null
)
