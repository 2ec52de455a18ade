/*
 * Carries a single required string, "model", to the add-payment-from-detail screen. toBundle
 * writes it under the key "model", and fromBundle reads it back from that key.
 */
package uz.texnopos.modme.ui.main.finance.payment.in_detail

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class AddPaymentFromDetailFragmentArgs(
    val model: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("model", this.model)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPaymentFromDetailFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(AddPaymentFromDetailFragmentArgs::class.java.getClassLoader())
            val __model : String?
            if (bundle.containsKey("model")) {
                __model = bundle.getString("model")
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return AddPaymentFromDetailFragmentArgs(__model)
        }
    }
}
