/*
 * Describes one Wi-Fi network by name, whether it is secured and an integer signal value.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

data class WifiNetwork(
    val name: String,
    val isSecure: Boolean,
    val signal: Int
)
