package settings.data

import com.norriria.watts.feature.settingsdb.data.local.SettingLocalDataSource

/**
 * Forwards the name unchanged; the return type is whatever checkSettingExists returns.
 */
private suspend fun settingExists(
    dataSource: SettingLocalDataSource,
    name: String
) =
    dataSource.checkSettingExists(
        name
    )
