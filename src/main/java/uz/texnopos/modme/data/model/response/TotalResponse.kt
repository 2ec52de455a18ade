/*
 * Wraps a single required totals value of type Double.
 */
package uz.texnopos.modme.data.model.response

data class TotalResponse (
    var totals: Double
)
