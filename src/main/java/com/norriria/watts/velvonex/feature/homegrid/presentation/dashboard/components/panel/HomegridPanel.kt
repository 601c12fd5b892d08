package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel

/** index is the panel's page in the panel bottom sheet pager (0..3). */
enum class HomegridPanel(val index: Int) {
    EXCHANGE(0),
    SOLAR(1),
    USAGE(2),
    BATTERY(3),
}
