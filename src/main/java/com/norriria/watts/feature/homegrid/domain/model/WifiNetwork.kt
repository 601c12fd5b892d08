/*
 * Holds a wifi network's name, security flag and signal; open means unsecured.
 */
package com.norriria.watts.feature.homegrid.domain.model

data class WifiNetwork(
    val name: String,
    val isSecure: Boolean,
    val signal: Int,
) {
    fun isOpenNetwork(): Boolean = !isSecure
}
