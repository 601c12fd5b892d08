/*
 * Answers whether the device has a usable network by asking ConnectivityManager on each call. From
 * Android M it reads the active network's capabilities and decides by transport type; on older
 * releases it reads the deprecated active NetworkInfo and decides by its legacy type. Wi-Fi,
 * cellular, ethernet and VPN count as available on both paths; any other type returns false and
 * logs a warning with its type number. Nothing is cached between calls.
 */
package com.norriria.watts.util.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

import androidx.compose.runtime.internal.StabilityInferred

import javax.inject.Singleton

import timber.log.Timber

@Singleton
@StabilityInferred(parameters = 0)
class NetworkConnectionStatusProviderImpl(
    private val context: Context
) : NetworkConnectionStatusProvider {
    override fun isNetworkAvailable(): Boolean {
        // Fetched on every call rather than stored in a field.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // activeNetwork needs API 23 (M), hence the split between the two paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network: Network? = connectivityManager.activeNetwork
            // A missing network or missing capabilities returns false with only an info log, not
            // the warning.
            if (network == null) {
                Timber.i("connectivityManager.activeNetwork is null")
                return false
            }

            val activeNetwork: NetworkCapabilities =
                connectivityManager.getNetworkCapabilities(network) ?: run {
                    Timber.i("connectivityManager.getNetworkCapabilities(network) is null")
                    return false
                }

            when {
                // The first matching transport wins, so a network reporting both VPN and Bluetooth
                // counts as available; NET_CAPABILITY_INTERNET is not checked.
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> return true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> return true //VPN
                // Bluetooth, Wi-Fi Aware and LoWPAN count as unavailable; the log records their
                // NetworkCapabilities transport constant.
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> {
                    logNoNetworkConnection(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                    return false
                }
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> {
                    logNoNetworkConnection(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                    return false
                }
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> {
                    logNoNetworkConnection(NetworkCapabilities.TRANSPORT_LOWPAN)
                    return false
                }
                else -> {
                    // -1 is logged when no branch above recognises the transport.
                    logNoNetworkConnection(-1)
                    return false
                }
            }
        } else {
            val activeNetwork: NetworkInfo?

            @Suppress("DEPRECATION")
            activeNetwork = connectivityManager.activeNetworkInfo
            // A null NetworkInfo returns false without logging; other types log their
            // ConnectivityManager TYPE_ value, a different numbering from the TRANSPORT_ constants
            // logged on M and later.
            return activeNetwork != null && (activeNetwork.type == ConnectivityManager.TYPE_MOBILE || activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_ETHERNET || activeNetwork.type == ConnectivityManager.TYPE_VPN).also {
                if (!it) {
                    @Suppress("DEPRECATION")
                    logNoNetworkConnection(activeNetwork.type)
                }
            }
        }
    }

    companion object {
        /**
         * Also logs the SDK level, since which numbering the type ID uses depends on it.
         */
        private fun logNoNetworkConnection(transportType: Int) {
            Timber.w("No network connection, SDK version ${Build.VERSION.SDK_INT} , transport type ID: $transportType")
        }
    }
}
