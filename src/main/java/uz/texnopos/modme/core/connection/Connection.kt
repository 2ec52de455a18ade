package uz.texnopos.modme.core.connection

import android.content.Context
import android.net.ConnectivityManager
import uz.texnopos.modme.App

/**
 * True when the active network is connected. Uses App.instance, so it must not be called before
 * App.onCreate.
 */
@Suppress("DEPRECATION")
fun isConnected(): Boolean {
    val manager = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}
