package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.HomegridPanel

/**
 * Sealed, so an exhaustive when must handle Panel, Performance and HomegridPlan. These are the
 * dashboard's sheet contents, the kinds of [HomegridDashboardBase].
 */
sealed class BottomSheetContentType : HomegridDashboardBase() {
    data class Panel(val panel: HomegridPanel) : BottomSheetContentType()

    data object Performance : BottomSheetContentType()

    data object HomegridPlan : BottomSheetContentType()
}
