/*
 * Closed set of network connection kinds; a when over them needs no else branch, and only Wifi
 * carries data.
 */
package com.norriria.watts.feature.homegrid.domain.model

sealed class NetworkConfiguration {
    data class Wifi(val ssid: String?, val signalStrength: Int?): NetworkConfiguration()
    object Bridge: NetworkConfiguration()
    object Ethernet: NetworkConfiguration()
    object Unspecified: NetworkConfiguration()
}
