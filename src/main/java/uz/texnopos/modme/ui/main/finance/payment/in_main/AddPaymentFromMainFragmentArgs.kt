/*
 * Carries an optional itemId to the add-payment-from-main screen. It is stored in a bundle under
 * the key "itemId", and -1 stands for no value given.
 */
package uz.texnopos.modme.ui.main.finance.payment.in_main

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class AddPaymentFromMainFragmentArgs(
    val itemId: Long = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("itemId", this.itemId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPaymentFromMainFragmentArgs {
            bundle.setClassLoader(AddPaymentFromMainFragmentArgs::class.java.getClassLoader())
            val __itemId : Long
            if (bundle.containsKey("itemId")) {
                // The key is present, so its stored long is used as is.
                __itemId = bundle.getLong("itemId")
            } else {
                // This matches the constructor default, so an empty bundle and a bare constructor
                // call both give itemId -1.
                __itemId = -1L
            }
            return AddPaymentFromMainFragmentArgs(__itemId)
        }
    }
}
