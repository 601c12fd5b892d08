/*
 * Defines the settings store contract keyed by SettingKey. Each value is either a Boolean or a
 * nullable Instant. Values can be read once through suspend calls or observed as a Flow, and
 * existence can be checked either way.
 */
package com.norriria.watts.feature.settingsdb.domain

import com.norriria.watts.core.type.settings.SettingKey
import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface SettingRepository {
    fun getSettingFlow(settingKey: SettingKey): Flow<Boolean>

    fun getSettingInstantFlow(settingKey: SettingKey): Flow<Instant?>

    fun observeSettingExists(settingKey: SettingKey): Flow<Boolean>

    suspend fun saveSetting(key: SettingKey, value: Boolean)

    suspend fun saveSetting(key: SettingKey, value: Instant?)

    suspend fun getSetting(settingKey: SettingKey): Boolean

    suspend fun getSettingInstant(settingKey: SettingKey): Instant?

    suspend fun checkSettingExists(settingKey: SettingKey): Boolean
}
