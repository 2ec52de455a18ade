/*
 * Wraps one mutable total as a Double, with no default value.
 */
package uz.texnopos.modme.data.model.response

data class ProfitResponse(
    var totals: Double
)
