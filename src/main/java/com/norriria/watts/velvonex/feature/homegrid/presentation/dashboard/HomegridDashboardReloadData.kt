package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

/** The part of the dashboard a reload request refreshes. */
enum class HomegridDashboardReloadData {
    POWER_FLOW_REAL_TIME,
    ENERGY_HISTORY,
    ENERGY_FORECAST,
    PERFORMANCE,
    CONTROL_PLAN,
}
