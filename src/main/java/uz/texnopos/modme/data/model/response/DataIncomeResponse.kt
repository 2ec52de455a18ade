/*
 * Mutable record of a money entry with debit, credit, details, creator, editor and user; every
 * field has a default, so it builds with no arguments.
 */
package uz.texnopos.modme.data.model.response

import uz.texnopos.modme.data.model.Creator
import uz.texnopos.modme.data.model.Details
import uz.texnopos.modme.data.model.Editor
import uz.texnopos.modme.data.model.User

/**
 * creator and user are nullable, yet default to new objects, not null.
 */
data class DataIncomeResponse(
    var created_at: String= "",
    var creator: Creator?=Creator(),
    var credit: Int=0,
    var debit: Double=0.0,
    var details: Details=Details(),
    var editor: Editor=Editor(),
    var id: Long=0,
    var updated_at: String= "",
    var user: User?=User()
)
