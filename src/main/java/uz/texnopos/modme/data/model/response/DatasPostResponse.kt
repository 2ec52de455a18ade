/*
 * Holds optional second and third phones and two telegram values, all null by default.
 */
package uz.texnopos.modme.data.model.response

data class DatasPostResponse(
    var phone2: String?=null,
    var phone3: String?=null,
    var telegram1: String?=null,
    var telegram2: String?=null
)
