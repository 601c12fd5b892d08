/*
 * Runs the migrations with the activity's resources only when the migration-required setting is
 * true; this function does not clear that setting.
 */
package app.dashboard

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.dashboard.DashboardActivity

internal suspend fun DashboardActivity.migrationRunner() {
    if (getSettingValueUseCase(SettingKey.IS_MIGRATION_REQUIRED_UNIT_PRICE_TO_PRICE_PLANS)) {
        executeMigrationsUseCase(resources)
    }
}
