/*
 * Holds a Wi-Fi network's name, whether it is secured, and a signal value.
 */
package com.norriria.watts.feature.valtanex.domain.model

data class WifiNetwork(
    val name: String,
    val isSecure: Boolean,
    val signal: Int,
)
