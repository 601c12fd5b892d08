/*
 * Declares each bottom tab as an enum entry carrying its test tag, label string resource, filled
 * Material icon and optional navigation destination id.
 */
package com.norriria.watts.core.ui.bottomnavigation

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.BatteryChargingFull
import androidx.compose.material.icons.filled.Insights
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Paid
import androidx.compose.ui.graphics.vector.ImageVector
import com.norriria.watts.R
import com.norriria.watts.core.semantics.testid.UITestId
import com.norriria.watts.wattsonsharedresources.VelvoNexSharedResources

/**
 * The bottom tabs of the dashboard, in display order. [destinationId] is the navigation_dashboard
 * destination that selects the tab; Menu has none, it opens the quick-actions overlay.
 */
enum class BottomNavItemConfig(
    val testTag: String,
    @StringRes val label: Int,
    val icon: ImageVector,
    @IdRes val destinationId: Int?,
) {
    /**
     * Four entries carry an R.id fragment destination. Menu alone carries null, so a lookup by a
     * non-null destination id cannot return Menu.
     */
    History(UITestId.Global.BottomTabBar.Button.history, VelvoNexSharedResources.string.global_bottomTabBar_button_history, Icons.Filled.BarChart, R.id.historyFragment),
    Homegrid(UITestId.Global.BottomTabBar.Button.homegrid, VelvoNexSharedResources.string.global_bottomTabBar_button_homegrid, Icons.Filled.BatteryChargingFull, R.id.homegridDashboardFragment),
    Insight(UITestId.Global.BottomTabBar.Button.insight, VelvoNexSharedResources.string.global_bottomTabBar_button_insight, Icons.Filled.Insights, R.id.insight_fragment),
    Price(UITestId.Global.BottomTabBar.Button.price, VelvoNexSharedResources.string.global_bottomTabBar_button_price, Icons.Filled.Paid, R.id.priceFragment),
    /**
     * Apart from its null destinationId, Menu has a test tag, label and icon like the other tabs.
     */
    Menu(UITestId.Global.BottomTabBar.Button.menu, VelvoNexSharedResources.string.global_bottomTabBar_button_menu, Icons.Filled.Menu, null),
}
