/*
 * Exposes the settings DAO from the shared WattsDatabase and binds the SettingRepository interface
 * to SettingRepositoryImpl.
 */
package com.norriria.watts.injection

import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.SettingsDao
import com.norriria.watts.feature.settingsdb.data.local.SettingRepositoryImpl
import com.norriria.watts.feature.settingsdb.domain.SettingRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SettingsModule {

    companion object {

        @Provides
        fun provideSettingsDao(wattsDatabase: WattsDatabase): SettingsDao {
            return wattsDatabase.settingsDao()
        }
    }

    @Binds
    abstract fun provideSettingRepository(impl: SettingRepositoryImpl): SettingRepository
}
