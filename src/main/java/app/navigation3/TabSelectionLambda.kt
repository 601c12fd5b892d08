package app.navigation3

import com.norriria.watts.feature.dashboard.bottomnavigation.VelvoNexBottomNavigationState

// True when navigation is not disabled and the tab id is one of the known bottom navigation items.
fun VelvoNexBottomNavigationState.`TabSelectionLambda$lambda$refreshAllTabs`(): suspend (Boolean, Int?) -> Boolean =
    { disabled: Boolean, tabId: Int? -> !disabled && tabId in bottomNavItemsById.keys }
