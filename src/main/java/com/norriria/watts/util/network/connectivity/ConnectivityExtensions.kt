/*
 * Contract for running one of two callbacks based on current network availability.
 */
package com.norriria.watts.util.network.connectivity

interface ConnectivityExtensions {
    fun checkNetworkStateWithAction(
        onNetworkAvailable: () -> Unit,
        onNetworkNotAvailable: () -> Unit
    )
}
