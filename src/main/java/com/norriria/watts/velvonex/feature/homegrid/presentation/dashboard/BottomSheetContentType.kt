package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.HomegridPanel

/**
 * Sealed, so an exhaustive when must handle Panel, Performance and HomegridPlan.
 */
sealed class BottomSheetContentType {
    data class Panel(val panel: HomegridPanel) : BottomSheetContentType()

    data object Performance : BottomSheetContentType()

    data object HomegridPlan : BottomSheetContentType()
}
