/*
 * Contract for a synchronous yes-or-no answer about current network availability.
 */
package com.norriria.watts.util.network.connectivity

interface NetworkConnectionStatusProvider {
    fun isNetworkAvailable(): Boolean
}
