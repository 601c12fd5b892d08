/*
 * Implements SettingRepository by forwarding every call unchanged to the injected
 * SettingLocalDataSource. There is no caching, mapping or error handling in between. Flow methods
 * return the data source's flows directly, so when they emit and what they emit for absent keys is
 * decided there. The suspend methods each make a single read or write.
 */
package com.norriria.watts.feature.settingsdb.data.local

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.settingsdb.domain.SettingRepository
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SettingRepositoryImpl @Inject constructor(
    private val settingLocalDataSource: SettingLocalDataSource,
) : SettingRepository {
    override fun getSettingFlow(settingKey: SettingKey): Flow<Boolean> = settingLocalDataSource.getSettingFlow(settingKey)

    override fun getSettingInstantFlow(settingKey: SettingKey): Flow<Instant?> = settingLocalDataSource.getSettingInstantFlow(settingKey)

    override fun observeSettingExists(settingKey: SettingKey): Flow<Boolean> = settingLocalDataSource.observeSettingExists(settingKey)

    override suspend fun saveSetting(key: SettingKey, value: Boolean) {
        settingLocalDataSource.saveSetting(key, value)
    }

    /**
     * The static type of value picks this overload. A literal null can only resolve here, because
     * the Boolean parameter is non-nullable, and that null is passed on to the data source's
     * Instant overload.
     */
    override suspend fun saveSetting(key: SettingKey, value: Instant?) {
        settingLocalDataSource.saveSetting(key, value)
    }

    override suspend fun getSetting(settingKey: SettingKey): Boolean {
        return settingLocalDataSource.getSetting(settingKey)
    }

    /**
     * Null when the setting is missing or unreadable, as in getSettingInstantFlow.
     */
    override suspend fun getSettingInstant(settingKey: SettingKey): Instant? {
        return settingLocalDataSource.getSettingInstant(settingKey)
    }

    override suspend fun checkSettingExists(settingKey: SettingKey): Boolean {
        return settingLocalDataSource.checkSettingExists(settingKey)
    }
}
