package settings.data

import com.norriria.watts.feature.settingsdb.data.local.SettingLocalDataSource

/**
 * Forwards the name unchanged; the return type is whatever getSettingInstant returns.
 */
private suspend fun settingInstant(
    dataSource: SettingLocalDataSource,
    name: String
) = dataSource.getSettingInstant(
    name
)
