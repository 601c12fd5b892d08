/*
 * Schedules all jobs when the refresh-locations flag is set, then clears the flag; if scheduling
 * throws, the flag stays true, so the next call tries again.
 */
package app.dashboard

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.dashboard.DashboardActivity

internal suspend fun DashboardActivity.refreshLocationsJobScheduler() {
    if (getSettingValueUseCase(SettingKey.REFRESH_LOCATIONS)) {
        scheduleAllJobsUseCase()
        saveSettingValueUseCase(SettingKey.REFRESH_LOCATIONS, false)
    }
}
