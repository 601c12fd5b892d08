package settings.data

import com.norriria.watts.feature.settingsdb.data.local.SettingLocalDataSource

/**
 * Forwards the name unchanged; the return type is whatever getSetting returns.
 */
private suspend fun setting(
    dataSource: SettingLocalDataSource,
    name: String
) = dataSource.getSetting(
    name
)
