/*
 * Mutable pair of a data_id and a string value, defaulting to 0 and an empty string.
 */
package uz.texnopos.modme.data.model.response

data class DatasTeacherResponse(
    var data_id: Long=0,
    var value: String= ""
)
