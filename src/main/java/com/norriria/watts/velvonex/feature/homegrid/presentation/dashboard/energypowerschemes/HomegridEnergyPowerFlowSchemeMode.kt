/*
 * LIVE uses POWER_NOW; the other three pages use ENERGY_OVERVIEW.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes

enum class HomegridEnergyPowerFlowSchemeMode {
    POWER_NOW,
    ENERGY_OVERVIEW,
}
