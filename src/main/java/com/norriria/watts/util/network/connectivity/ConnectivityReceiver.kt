/*
 * Keeps no state of its own; each onReceive asks ConnectivityManager afresh and passes one Boolean
 * to the callback given at construction.
 */
package com.norriria.watts.util.network.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/** Receives CONNECTIVITY_ACTION broadcasts and reports whether the device now has a connection. */
class ConnectivityReceiver(private val onConnectivityChanged: (Boolean) -> Unit) : BroadcastReceiver() {
    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network yields null, and == true turns that into false.
        onConnectivityChanged(connectivityManager.activeNetworkInfo?.isConnected == true)
    }
}
