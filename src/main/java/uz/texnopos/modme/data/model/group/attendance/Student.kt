/*
 * A student with profile data, balance and their Attendance list; date fields stay unparsed
 * strings.
 */
package uz.texnopos.modme.data.model.group.attendance

data class Student(
    val activated_at: String,
    val added_at: String,
    val attendance: List<Attendance>,
    val balance: Int,
    val created_at: String,
    val date_of_birth: String,
    val freeze_details: Any,
    val gender: String,
    val id: Long,
    val name: String,
    val phone: String,
    val photo: String,
    val status: Int,
    val updated_at: String
)
