/*
 * Holds the two cut-offs; a strength strictly above one selects that icon.
 */
package com.norriria.watts.core.ui.components

data class VelvoNexWiFiStrengthThresholds(
    val wifiGood: Int,
    val wifiAverage: Int
)
