package com.norriria.watts.feature.dashboard.bottomnavigation

import app.navigation3.`TabSelectionLambda$lambda$refreshAllTabs`
import com.norriria.watts.core.ui.bottomnavigation.BottomNavItemConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * App-wide state of the dashboard's bottom tabs: which tab the current destination belongs to,
 * whether the Menu overlay is open, and whether the bar shows at all.
 */
class VelvoNexBottomNavigationState {
    val bottomNavItemsById: Map<Int, BottomNavItemConfig> =
        BottomNavItemConfig.entries.mapNotNull { config -> config.destinationId?.let { it to config } }.toMap()

    private val disabled = MutableStateFlow(false)
    private val currentFragmentId = MutableStateFlow<Int?>(null)
    val isMenuOpen = MutableStateFlow(false)

    /** The bar shows on the tab destinations only, and never while disabled. */
    val isVisible: Flow<Boolean> =
        combine(disabled, currentFragmentId, `TabSelectionLambda$lambda$refreshAllTabs`()).distinctUntilChanged()

    /** The open Menu overlay wins over the tab of the current destination. */
    val currentCapsuleSelection: Flow<BottomNavItemConfig?> =
        combine(currentFragmentId, isMenuOpen) { id, menuOpen ->
            if (menuOpen) BottomNavItemConfig.Menu else bottomNavItemsById[id]
        }.distinctUntilChanged()

    fun setCurrentFragmentId(id: Int) {
        currentFragmentId.value = id
        isMenuOpen.value = false
    }

    fun setDisabled(isDisabled: Boolean) {
        disabled.value = isDisabled
    }
}
