/*
 * Declares the queries for the settings table, keyed by SettingKey: a one-time lookup, an
 * observable lookup and a delete by key, alongside the insert and update calls inherited from
 * BaseDao.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Query
import com.norriria.watts.core.type.settings.SettingKey
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SettingsDao : BaseDao<SettingEntity>() {

    @Query("SELECT * FROM settings WHERE `key` = :settingKey")
    abstract suspend fun getSetting(settingKey: SettingKey): SettingEntity?

    @Query("SELECT * FROM settings WHERE `key` = :settingKey")
    abstract fun getSettingFlow(settingKey: SettingKey): Flow<SettingEntity?>

    /**
     * Deleting a key that has no row changes nothing.
     */
    @Query("DELETE FROM settings WHERE `key` = :settingKey")
    abstract fun deleteSetting(settingKey: SettingKey)
}
