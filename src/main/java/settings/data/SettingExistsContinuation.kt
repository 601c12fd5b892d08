package settings.data

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.settingsdb.data.local.SettingLocalDataSource

/**
 * Forwards the key unchanged; the return type is whatever checkSettingExists returns.
 */
private suspend fun settingExists(
    dataSource: SettingLocalDataSource,
    name: SettingKey
) =
    dataSource.checkSettingExists(
        name
    )
