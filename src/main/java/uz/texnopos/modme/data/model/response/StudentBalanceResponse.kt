/*
 * Holds negative and positive balance amounts, each zero unless a value is given.
 */
package uz.texnopos.modme.data.model.response

data class StudentBalanceResponse(
    var negative: Double = 0.0,
    var positive: Double = 0.0
)
