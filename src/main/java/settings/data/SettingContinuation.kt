package settings.data

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.settingsdb.data.local.SettingLocalDataSource

/**
 * Forwards the key unchanged; the return type is whatever getSetting returns.
 */
private suspend fun setting(
    dataSource: SettingLocalDataSource,
    name: SettingKey
) = dataSource.getSetting(
    name
)
