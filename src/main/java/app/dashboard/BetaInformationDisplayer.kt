/*
 * Shows the beta notice at most once by selecting the Menu tab, then storing its setting key so
 * later calls skip it.
 */
package app.dashboard

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.core.ui.bottomnavigation.BottomNavItemConfig
import com.norriria.watts.feature.dashboard.DashboardActivity

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun DashboardActivity.betaInformationDisplayer(showBetaInformation: Boolean) {
    if (showBetaInformation.not()) return

    // Whether the key exists decides this, not its stored value, so any saved value suppresses the
    // notice.
    if (!checkSettingExistsUseCase(SettingKey.VELVONEX_BETA_INFORMATION_SHOWN)) {
        selectBottomNavItem(BottomNavItemConfig.Menu)
        saveSettingValueUseCase(SettingKey.VELVONEX_BETA_INFORMATION_SHOWN, true)
    }
}
