/*
 * Stores settings as strings through SettingsDao and reads them back as Booleans or Instants.
 * Reads come either once, through suspend calls, or continuously, as Flows. Booleans are written
 * with toString and read with String.toBoolean, so a missing row or any text other than "true"
 * (ignoring case) reads as false. Instants round-trip through Instant.toString and Instant.parse,
 * and text that fails to parse is logged and returned as null.
 */
package com.norriria.watts.feature.settingsdb.data.local

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.SettingEntity
import com.norriria.watts.core.database.legacy.entity.SettingsDao
import com.norriria.watts.core.type.settings.SettingKey
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class SettingLocalDataSource @Inject constructor(
    private val settingsDao: SettingsDao,
    private val logger: Logger,
){

    suspend fun checkSettingExists(settingKey: SettingKey): Boolean {
        return settingsDao.getSetting(settingKey) != null
    }

    suspend fun getSetting(settingKey: SettingKey): Boolean {
        // A missing row and a stored "false" both give false, so checkSettingExists is the only
        // way to tell them apart.
        return settingsDao.getSetting(settingKey)?.value?.toBoolean() ?: false
    }

    fun getSettingFlow(settingKey: SettingKey): Flow<Boolean> {
        return settingsDao.getSettingFlow(settingKey)
            .distinctUntilChanged()
            .map { it?.value?.toBoolean() ?: false }
    }

    suspend fun getSettingInstant(settingKey: SettingKey): Instant? {
        val result = settingsDao.getSetting(settingKey)
        return try {
            // The early return sits inside the try, so a missing row returns null without logging
            // and only a parse failure reaches the catch.
            result ?: return null
            Instant.parse(result.value)
        } catch (exception: Exception) {
            logger.e(LOG_TAG, Exception("unable to parse [${result?.value}] to Instant", exception))
            null
        }
    }

    fun getSettingInstantFlow(settingKey: SettingKey): Flow<Instant?> {
        return settingsDao.getSettingFlow(settingKey)
            .distinctUntilChanged()
            .map {
                try {
                    // return@map emits null for a missing row rather than ending the flow, and a
                    // bad value is logged and also emitted as null, so collection continues.
                    it ?: return@map null
                    Instant.parse(it.value)
                } catch (exception: java.lang.Exception){
                    logger.e(LOG_TAG, Exception("unable to parse [${it?.value}] to Instant", exception))
                    return@map null
                }
            }
    }

    fun observeSettingExists(settingKey: SettingKey): Flow<Boolean> {
        // This flow has no distinctUntilChanged, so each DAO emission produces a value even when
        // existence has not changed.
        return settingsDao.getSettingFlow(settingKey).map { it != null }
    }

    suspend fun saveSetting(key: SettingKey, value: Boolean){
        // Stored as "true" or "false", which getSetting reads back through toBoolean.
        val entity = SettingEntity(key = key, value = value.toString())
        settingsDao.insertOrUpdate(entity)
    }

    // A null instant removes the stored setting
    suspend fun saveSetting(key: SettingKey, value: Instant?){
        value?.let {
            settingsDao.insertOrUpdate(
                SettingEntity(
                    key = key,
                    value = it.toString()
                )
            )
        } ?: settingsDao.deleteSetting(settingKey = key)
    }
}

private const val LOG_TAG = "SettingLocalDataSource"
