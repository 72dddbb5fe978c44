/*
 * Reports whether the device has a connected network, both on request and on every broadcast it
 * receives, and passes that result to an optional callback.
 */
package com.norsato.onsportstv.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo

class NetworkChangeReceiver(val listener: ((Boolean) -> Unit)? = null) : BroadcastReceiver() {
    fun isNetworkConnected(context: Context?): Boolean {
        val connMgr = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connMgr.activeNetworkInfo
        // No active network, or one that is not connected, yields false.
        return networkInfo?.isConnected ?: false
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val message = "NetworkChangeReceiver: onReceive {${isNetworkConnected(context)}} "
        println(message)
        // Connectivity is checked a second time here, so the printed value and the value given to
        // the listener come from separate checks.
        listener?.invoke(isNetworkConnected(context))


    }
}
