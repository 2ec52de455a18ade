/*
 * Same fields as Course, but each has a default, allowing no-argument construction.
 */
package uz.texnopos.modme.data.model.course

data class CourseResponse(
    val description: Any = Any(),
    val id: Long = 0,
    val image: String = "",
    val name: String = "",
    val parent: Any = Any(),
    val price: Int = 0,
    val type: Int = 0
)
