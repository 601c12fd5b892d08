/*
 * Runs exactly one of two callbacks, chosen by asking NetworkConnectionStatusProvider whether a
 * network is available.
 */
package com.norriria.watts.util.network.connectivity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ConnectivityExtensionsImpl(
    private val networkConnectionStatusProvider: NetworkConnectionStatusProvider
) : ConnectivityExtensions {
    override fun checkNetworkStateWithAction(
        onNetworkAvailable: () -> Unit,
        onNetworkNotAvailable: () -> Unit
    ) {
        // The check runs once, synchronously on the calling thread, and nothing re-checks later.
        if (networkConnectionStatusProvider.isNetworkAvailable()) {
            onNetworkAvailable()
        } else {
            onNetworkNotAvailable()
        }
    }
}
