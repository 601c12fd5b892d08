/*
 * Publishes changes in internet reachability as a LiveData stream of Event-wrapped booleans. The
 * constructor seeds a remembered state from NetworkConnectionStatusProvider and then registers
 * connectivity callbacks with the system: the default-network callback on Android N and later, a
 * general network callback before that, plus a broadcast receiver on Lollipop MR1 and earlier.
 * Each callback posts a new value and updates the remembered state, which the capability callbacks
 * use to skip repeats. Registration happens once, in init.
 */
package com.norriria.watts.util.network.connectivity

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData

import com.norriria.watts.common.events.Event
import com.norriria.watts.util.WattsApplication

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class NetworkConnectionEvent @Inject constructor(
    application: WattsApplication,
    networkConnectionStatusProvider: NetworkConnectionStatusProvider
) : LiveData<Event<Boolean>>() {
    /**
     * Seeded from the provider, which judges by transport type, while the callbacks below judge by
     * NET_CAPABILITY_INTERNET, so the two can disagree at start.
     */
    private var networkAvailable: Boolean = networkConnectionStatusProvider.isNetworkAvailable()
    private val connectivityManager: ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    init {
        // registerDefaultNetworkCallback needs API 24 (N), so older releases use the else branch
        // and listen to networks matching a default NetworkRequest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(object :
                ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    val hasInternetCapability =
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    // Posts only on a change: stored true and capability true posts nothing;
                    // capability false posts Event(false) and stores false.
                    if (hasInternetCapability != networkAvailable) {
                        // This local shadows the field, so the field must be reached through the
                        // qualified this@NetworkConnectionEvent.
                        val networkAvailable = Event(hasInternetCapability)
                        // postValue is used because callbacks arrive off the main thread; several
                        // posts before delivery collapse, so observers may see only the last.
                        postValue(networkAvailable)
                        this@NetworkConnectionEvent.networkAvailable = hasInternetCapability
                    }
                }

                // Loss always posts false, even when false is already stored, so observers can
                // receive repeated false events.
                override fun onLost(network: Network) {
                    val networkAvailable = Event(false)
                    postValue(networkAvailable)
                    this@NetworkConnectionEvent.networkAvailable = false
                }
            })
        } else {
            // This callback hears every network matching the request, and each one's onLost posts
            // false.
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                object :
                    ConnectivityManager.NetworkCallback() {
                    override fun onCapabilitiesChanged(
                        network: Network,
                        networkCapabilities: NetworkCapabilities
                    ) {
                        val hasInternetCapability =
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        // Same change check as the N and later branch above.
                        if (hasInternetCapability != networkAvailable) {
                            val networkAvailable = Event(hasInternetCapability)
                            postValue(networkAvailable)
                            this@NetworkConnectionEvent.networkAvailable = hasInternetCapability
                        }
                    }

                    override fun onLost(network: Network) {
                        val networkAvailable = Event(false)
                        postValue(networkAvailable)
                        this@NetworkConnectionEvent.networkAvailable = false
                    }
                }
            )

            // On Lollipop MR1 and earlier a connectivity broadcast receiver is added alongside the
            // callback, so both can post for the same change.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                application.registerReceiver(ConnectivityReceiver {
                    // Unlike onCapabilitiesChanged, the receiver posts every value it gets without
                    // comparing it to the stored state.
                    val networkAvailable = Event(it)
                    postValue(networkAvailable)
                    this@NetworkConnectionEvent.networkAvailable = it
                }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            }
        }
    }
}
