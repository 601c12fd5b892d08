/*
 * Closed set of four connection kinds; only Wifi carries data, an optional SSID and signal
 * strength.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

sealed class NetworkConfiguration {
    object Bridge : NetworkConfiguration()
    object Ethernet: NetworkConfiguration()
    data class Wifi(
        val ssid : String?,
        val signalStrength: Int?
    ): NetworkConfiguration()
    object Unspecified: NetworkConfiguration()
}
