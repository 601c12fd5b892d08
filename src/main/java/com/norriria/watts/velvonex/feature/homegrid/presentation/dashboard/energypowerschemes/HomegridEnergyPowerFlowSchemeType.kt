package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes

/** Each type is one pager page; order is its page index. */
enum class HomegridEnergyPowerFlowSchemeType(
    val order: Int,
    val energyPowerFlowSchemeMode: HomegridEnergyPowerFlowSchemeMode,
) {
    LIVE(0, HomegridEnergyPowerFlowSchemeMode.POWER_NOW),
    YESTERDAY(1, HomegridEnergyPowerFlowSchemeMode.ENERGY_OVERVIEW),
    TODAY(2, HomegridEnergyPowerFlowSchemeMode.ENERGY_OVERVIEW),
    NEXT_24_HOURS(3, HomegridEnergyPowerFlowSchemeMode.ENERGY_OVERVIEW)
}
